/*
 * Rewrites legacy UI page names read from an XML attribute to their current names, then hands the
 * value to the inherited SQL dynamic value handler. A static old-to-new name map is filled once
 * when the class loads. getColumnValue looks the attribute up in it, logs and swaps the name on a
 * hit, and always delegates to the superclass. Null or unlisted attributes pass through unchanged.
 */
package com.adventnet.persistence.xml;

import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UIPagesPPMDynamicValueHandler extends SQLDynamicValueHandler {

	private static final Logger LOGGER = Logger.getLogger(UIPagesPPMDynamicValueHandler.class.getName());
	/**
	 * Shared by every instance and written only in the static block, so lookups afterwards are
	 * read-only; keys must match exactly, case included.
	 */
	private static HashMap<String, String> oldNamevsNewNameMap;
	static {
		oldNamevsNewNameMap = new HashMap<String, String>();
		oldNamevsNewNameMap.put("FlowDeviceNFAWidget.trfc", "NFA_DEVSNAP_TRAFFIC");
		oldNamevsNewNameMap.put("FlowDeviceNFAWidget.App", "NFA_DEVSNAP_APPLICATION");
		oldNamevsNewNameMap.put("FlowDeviceNFAWidget.Src", "NFA_DEVSNAP_SOURCE");
		oldNamevsNewNameMap.put("FlowDeviceNFAWidget.Dst", "NFA_DEVSNAP_DESTINATION");
		oldNamevsNewNameMap.put("FlowDevicenfa.reports.qos", "NFA_DEVSNAP_QOS");
		oldNamevsNewNameMap.put("FlowDevicewebclient.snapshot.name.Conversation", "NFA_DEVSNAP_CONVERSATION");
		oldNamevsNewNameMap.put("FlowDeviceNFA.asView", "NFA_DEVSNAP_AS");
		oldNamevsNewNameMap.put("FlowDevicewebclient.tab.Attacks", "NFA_DEVSNAP_ATTACKS");

		oldNamevsNewNameMap.put("FlowInterfaceNFAWidget.trfc", "NFA_INTFSNAP_TRAFFIC");
		oldNamevsNewNameMap.put("FlowInterfaceNFAWidget.App", "NFA_INTFSNAP_APPLICATION");
		oldNamevsNewNameMap.put("FlowInterfaceNFAWidget.Src", "NFA_INTFSNAP_SOURCE");
		oldNamevsNewNameMap.put("FlowInterfaceNFAWidget.Dst", "NFA_INTFSNAP_DESTINATION");
		oldNamevsNewNameMap.put("FlowInterfacenfa.reports.qos", "NFA_INTFSNAP_QOS");
		oldNamevsNewNameMap.put("FlowInterfacewebclient.snapshot.name.Conversation", "NFA_INTFSNAP_CONVERSATION");
		oldNamevsNewNameMap.put("FlowInterfacewebclient.Multicast", "NFA_INTFSNAP_MULTICAST");
		oldNamevsNewNameMap.put("FlowInterfacewebclient.Medianet", "NFA_INTFSNAP_MEDIANET");
		oldNamevsNewNameMap.put("FlowInterfacewebclient.snapshot.avc", "NFA_INTFSNAP_AVC");
		oldNamevsNewNameMap.put("FlowInterfacewebclient.tab.Attacks", "NFA_INTFSNAP_ATTACKS");
	}

	@Override
	public Object getColumnValue(String tableName, String columnName, Properties configuredDHVP, String xmlAttribute)
			throws DynamicValueHandlingException {
		// For example, "FlowDeviceNFAWidget.App" becomes "NFA_DEVSNAP_APPLICATION", while
		// "flowdevicenfawidget.app" finds no key and is passed on as is.
		if (xmlAttribute != null && oldNamevsNewNameMap.containsKey(xmlAttribute)) {
			LOGGER.log(Level.INFO, "Changing the UIPages old PageName : " + xmlAttribute + " to new pageName :" + oldNamevsNewNameMap.get(xmlAttribute));
			xmlAttribute = oldNamevsNewNameMap.get(xmlAttribute);
		}
		// Table name, column name and properties are forwarded untouched; only the attribute may
		// have been replaced.
		return super.getColumnValue(tableName, columnName, configuredDHVP, xmlAttribute);
	}

}

/*
 * Checks UIPagesPPMDynamicValueHandler against the Example fixture for hits, misses and a failing
 * query.
 */
package com.adventnet.persistence.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Properties;
import org.junit.Test;

public class UIPagesPPMDynamicValueHandlerTest {

	private final UIPagesPPMDynamicValueHandler handler = new UIPagesPPMDynamicValueHandler();

	@Test
	public void oldNameIsLookedUpUnderItsNewName() throws Exception {
		// Each test uses its own database name because the table persists and cannot be created
		// twice.
		Properties properties = Example.uiPages("rename");
		assertEquals(1, handler.getColumnValue("UIPages", "PAGEID", properties, "FlowDeviceNFAWidget.trfc"));
		assertEquals(2, handler.getColumnValue("UIPages", "PAGEID", properties, "NFA_INTFSNAP_AVC"));
		// The old name resolves only in its exact case; lowercase finds nothing.
		assertNull(handler.getColumnValue("UIPages", "PAGEID", properties, "flowdevicenfawidget.trfc"));
		assertNull(handler.getColumnValue("UIPages", "PAGEID", properties, null));
	}

	@Test(expected = DynamicValueHandlingException.class)
	public void failedQueryThrows() throws Exception {
		Properties properties = Example.uiPages("missing");
		// The query now names a table that was never created, so the lookup fails instead of
		// returning null.
		properties.setProperty("sql", "SELECT PAGEID FROM Missing WHERE PAGENAME = ?");
		handler.getColumnValue("Missing", "PAGEID", properties, "NFA_INTFSNAP_AVC");
	}

}

/*
 * Builds a throwaway H2 database with three UIPages rows and runs each command-line argument
 * through UIPagesPPMDynamicValueHandler; the test class reuses uiPages to get the same fixture.
 */
package com.adventnet.persistence.xml;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Does the import framework's part: an in-memory H2 database stands in for the product database,
 * and each page name given is looked up through the handler and printed as {@code name -> value}.
 */
public class Example {

	/**
	 * Creates a UIPages table in the in-memory database {@code name} and returns the lookup's
	 * properties.
	 */
	static Properties uiPages(String name) throws SQLException {
		Properties properties = new Properties();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection below
		// closes, so the handler's later connection still sees the table.
		properties.setProperty("url", "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		properties.setProperty("sql", "SELECT PAGEID FROM UIPages WHERE PAGENAME = ?");
		try (Connection connection = DriverManager.getConnection(properties.getProperty("url"))) {
			// Calling uiPages twice with one name in the same JVM fails here, because the table
			// already exists.
			connection.createStatement().execute("CREATE TABLE UIPages (PAGEID INT, PAGENAME VARCHAR(64));"
					+ "INSERT INTO UIPages VALUES (1, 'NFA_DEVSNAP_TRAFFIC'), (2, 'NFA_INTFSNAP_AVC'), (3, 'HOME')");
		}
		return properties;
	}

	public static void main(String[] args) throws Exception {
		Properties properties = uiPages("example");
		for (String name : args) {
			System.out.println(name + " -> " + new UIPagesPPMDynamicValueHandler().getColumnValue("UIPages", "PAGEID", properties, name));
		}
	}

}

/*
 * Opens a new JDBC connection on every call from the url property, binds the attribute to the one
 * placeholder in the sql property, and returns the first cell, wrapping any SQLException.
 */
package com.adventnet.persistence.xml;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Turns an XML attribute into a column value by running the configured query, with the attribute
 * as its one parameter, on the database at the configured URL.
 */
public class SQLDynamicValueHandler {

	/**
	 * Returns the first column of the first row that the query in {@code sql} gives, or null when
	 * it gives no row.
	 */
	public Object getColumnValue(String tableName, String columnName, Properties configuredDHVP, String xmlAttribute)
			throws DynamicValueHandlingException {
		// Try-with-resources closes the statement and the connection even when the query throws.
		try (Connection connection = DriverManager.getConnection(configuredDHVP.getProperty("url"));
				PreparedStatement statement = connection.prepareStatement(configuredDHVP.getProperty("sql"))) {
			statement.setString(1, xmlAttribute);
			try (ResultSet result = statement.executeQuery()) {
				// Rows after the first are ignored, so a query matching two rows returns only
				// whichever the database yields first.
				return result.next() ? result.getObject(1) : null;
			}
		} catch (SQLException e) {
			throw new DynamicValueHandlingException("Lookup failed for " + tableName + "." + columnName + " = " + xmlAttribute, e);
		}
	}

}

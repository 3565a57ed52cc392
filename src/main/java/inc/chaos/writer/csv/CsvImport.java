/*
 * Reads one CSV file, or each entry of a directory, and reports its content to a CsvHandler as
 * events. It calls handleFileStart first. For each non-blank line it calls either hanldeComment or
 * handleValueRead once per value, followed by handleNewLine. It calls handleFileEnd last. Lines
 * end at lineSeperator and values at valueSeperator, with no quoting, and row numbers start at 0.
 */
package inc.chaos.writer.csv;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads a CVS linewise and calls a <code>CsvHandler</code> for each value in the CSV.
 * 
 *
 */
public class CsvImport {

	private static final Logger log = LoggerFactory
			.getLogger(CsvImport.class);

	private CsvHandler handler = null;
	private char valueSeperator = ';';
	private char lineSeperator = '\n';

	public CsvImport(CsvHandler handler) {
		this.handler = handler;
	}
	
	public CsvImport(CsvHandler handler, char valueSeperator, char lineSeperator) {
		this.handler = handler;
		this.valueSeperator = valueSeperator;
		this.lineSeperator = lineSeperator;
	}

	public void parse(String location) throws IOException {
		// Checked before any file access, so a missing handler fails with
		// UnsupportedOperationException even when the location does not exist.
		if (handler == null) {
			throw new UnsupportedOperationException(
					"CSV-Handler not specified");
		}

		if (log.isDebugEnabled()) {
			log.debug("Parsing Location " + location);
		}

		File importLocation = new File(location);
		if (!importLocation.exists()) {
			throw new IOException("Location '" + location
					+ "' for CSV Imoprt not found");
		}
		try {
			if (importLocation.isDirectory()) {
				importDir(importLocation);
			} else {
				importFile(importLocation);
			}
		} catch (Exception e) {
			log.error("Error parsing CSV", e);
			throw new IOException("Error parsing CSV");
		}
	}

	private void importDir(File importDir) throws IOException {
		File[] files = importDir.listFiles();
		if (log.isDebugEnabled()) {
			log.debug("Found " + files.length + " Files to import.");
		}

		// Entries are not descended into. A subdirectory reaches importFile, where opening it
		// fails; that error, like any per-file error, is logged and the loop moves on.
		for (File file : files) {
			try {
				importFile(file);
			} catch (Exception e) {
				log
						.error("Error while parsing File '"
								+ file.getName() + "'. " + e.getMessage(), e);
			}
		}
	}

	private void importFile(File file) throws IOException, ParseException  {
		if (log.isDebugEnabled()) {
			log.debug("Parsing CSV-File " + file.getName());
		}
		FileReader fileReader = new FileReader(file);
		BufferedReader reader = new BufferedReader(fileReader);
		
		String line = null;
		long lineNumber = 0;
		
		try {
			this.handler.handleFileStart(file);
			
			while ((line = readLine(reader)) != null) {				
				if (line.trim().length() == 0) {
					// Blank lines still advance the count so that row numbers match line
					// positions; for example, "a;b", "", "c" report rows 0 and 2.
					lineNumber++;
					continue;
				}
				importLine(lineNumber, line);
				// Also runs after comment lines, since importLine returns before this.
				this.handler.handleNewLine(lineNumber);
				lineNumber++;
			}
		} finally {
			fileReader.close();
		}
		
		// Reached only when reading finished without an exception; the finally block closes the
		// reader in both cases.
		this.handler.handleFileEnd(file);
	}
	
	/**
	 * Reads up to the next line separator. With the default '\n', "\r\n" and '\r' end a line too, as
	 * in BufferedReader.readLine.
	 */
	private String readLine(BufferedReader reader) throws IOException {
		if (lineSeperator == '\n') {
			return reader.readLine();
		}
		StringBuilder line = new StringBuilder();
		int c;
		// For example, with '|' as the line separator, the text "a|b" gives "a", then "b", then
		// null.
		while ((c = reader.read()) != -1 && c != lineSeperator) {
			line.append((char) c);
		}
		// Returns null only at end of input with nothing read, so a last line without a trailing
		// separator is still returned.
		return c == -1 && line.length() == 0 ? null : line.toString();
	}

	/**
	 * The comment check uses the untrimmed line, so a '#' after leading spaces is read as value
	 * text.
	 */
	private void importLine(long lineNumber, String line) throws IOException, ParseException {
		// Comment lines are passed to the handler as a whole
		if (line.startsWith("#")) {
			handler.hanldeComment(line, lineNumber);
			return;
		}
		
		StringBuffer buffer = new StringBuffer();
		char[] chars = line.toCharArray();
		// With ';' as separator, "a;b" yields "a","b"; "a;;b" yields "a","","b"; ";a" yields
		// "","a"; "a;" yields "a","".
		for (int i = 0; i < chars.length; i++) {
			char currentChar = chars[i];
			if (currentChar == this.valueSeperator) {
				handler.handleValueRead(buffer.toString(), lineNumber);
				buffer = new StringBuffer();
				// No flush follows the loop, so the last char decides the end: a trailing
				// separator adds the empty final value here, and any other last char is appended
				// and emitted below.
				if (i == chars.length - 1) {
					handler.handleValueRead("", lineNumber);
				}
			} else {
				if (i == chars.length - 1) {
					buffer.append(currentChar);
					handler.handleValueRead(buffer.toString(), lineNumber);	
				} else
					buffer.append(currentChar);
			}

		}
	}

	public CsvHandler getHandler() {
		return handler;
	}

	public void setHandler(CsvHandler handler) {
		this.handler = handler;
	}

	public char getValueSeperator() {
		return valueSeperator;
	}

	public void setValueSeperator(char valueSeperator) {
		this.valueSeperator = valueSeperator;
	}

	public char getLineSeperator() {
		return lineSeperator;
	}

	public void setLineSeperator(char lineSeperator) {
		this.lineSeperator = lineSeperator;
	}

}

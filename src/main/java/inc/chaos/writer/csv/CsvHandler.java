package inc.chaos.writer.csv;

import java.io.File;
import java.text.ParseException;

/**
 * CSV Import Interface
 * 
 *
 */
public interface CsvHandler {
	/**
	 * Is Called After File is opened
	 * 
	 * @param f
	 * @throws ParseException
	 */
	public void handleFileStart(File f) throws ParseException;

	/**
	 * row is the zero-based line number in the file; blank lines still count toward it.
	 */
	public void handleValueRead(String value, long row) throws ParseException;

	public void handleNewLine(long row) throws ParseException;

	public void handleFileEnd(File f) throws ParseException;
	
	/**
	 * Receives the whole comment line, including the leading '#'.
	 */
	public void hanldeComment(String value, long row) throws ParseException;
}

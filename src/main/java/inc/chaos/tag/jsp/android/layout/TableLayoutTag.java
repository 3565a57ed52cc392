package inc.chaos.tag.jsp.android.layout;

/**
 * <h1>TableLayout</h1>
 * 
 * A Layout that arranges its children into rows and columns. A TableLayout
 * consists of a number of TableRow objects, each defining a row.
 * TableLayout containers do not display border lines for their rows, columns,
 * or cells. Each row has zero or more cells; each cell can hold one View
 * object. The table has as many columns as the row with the most cells. A
 * table can leave cells empty. Cells cannot span columns, as they can in HTML.
 * TableLayout-specific attributes <br/>
 * <tt>collapseColumns</tt> - The zero-based index of the columns to collapse.
 *                    The column indices must be separated by commas: 1, 2, 5. <br/>
 * <tt>shrinkColumns</tt> - The zero-based index of the columns to shrink. The
 *                    column indices must be separated by commas: 1, 2, 5. <br/>
 * <tt>stretchColumns</tt> - The zero-based index of the columns to stretch. The
 *                    column indices must be separated by commas: 1, 2, 5.
 */
public class TableLayoutTag extends ViewGroupTag
{
}

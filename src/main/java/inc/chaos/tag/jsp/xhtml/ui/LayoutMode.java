package inc.chaos.tag.jsp.xhtml.ui;

/**
 * UiFormContentTag parses layout attributes with LayoutMode.valueOf, so these constant names are
 * the accepted attribute values, matched case-sensitively.
 */
public enum LayoutMode {
	
	/** zobrazenie tabelakovo vertikalne */
	vertical,
	/** zobrazenie tabelakovo horizontalne */
	horizontal,
	/** zobrazenie vo flow rezime (layout external) */
	flow, 
	/** zobrazenie tabelakovo grid */
	grid,
	/** zobrazenie tabelakovo riadok v rovnakej tabulke ako filter */
	filter, 
	/** zobrazenie custom (komponent ma vnuteny) */
	custom, 
	/** zobrazenie template (komponent v rodicovi vychadza len z templetu (prepise childom typ)) */
	template, 
	/** zobrazenie nic - iba render out */
	none;

	
}

package inc.chaos.tag;

/**
 * Ermöglicht die Übergabe der Argumente über eine ChaosTag an eine Funktion.
 */
public interface ArgumentTag
{
	
	/**
	 * Significant argument for Tag list.
	 *
	 * @param propertyName name of the property - should be a method of the Class.
	 * @param clazzName    the class name.
	 * @param value        the argument.
	 */
	void addArg(String propertyName, String clazzName, Object value);
}

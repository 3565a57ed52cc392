package inc.chaos.error;

public class ErrorUtils {

	/**
	 * Walks the cause chain and returns the first error assignable to cls
	 * that is not assignable to any of skipCls; rethrows the root cause if
	 * none is found.
	 */
	public static <E> E findErrorInStack(Throwable cause, Class<E> cls,
			Class... skipCls) throws Throwable {
		return findErrorInStack(cause, cls, 0, skipCls);
	}

	private static <E> E findErrorInStack(Throwable cause, Class<E> cls,
			int level, Class... skipCls) throws Throwable {
		// The outermost match wins, because each level is tested before descending.
		if (cls.isAssignableFrom(cause.getClass())) {
			boolean skip = false;
			if (skipCls != null) {
				for (Class s : skipCls) {
					// Null skip entries are ignored.
					if (s != null && s.isAssignableFrom(cause.getClass())) {
						skip = true;
						break;
					}
				}
			}
			if (!skip) {
				return (E) cause;
			}
		}
		// Nothing matched: the innermost cause is rethrown, not the one passed in.
		if (cause.getCause() == null) {
			throw cause;
		}
		return findErrorInStack(cause.getCause(), cls, level + 1, skipCls);
	}

}

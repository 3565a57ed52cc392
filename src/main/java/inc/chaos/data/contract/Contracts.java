/*
 * Deprecated set of nested interfaces describing an application as named, Info-carrying contracts.
 * Applications list domains and modules, domains list entity names, entities list levels and field
 * names, and views list component names.
 */
package inc.chaos.data.contract;

import inc.chaos.data.Info;

/**
 * Contracts for the API.
 */
@Deprecated
public interface Contracts {

	String[] getContracts();



	public interface Application extends Contract {

		String[] getDomains();

		String[] getModules();

	}


	public interface Module extends Contract {
	}


	public interface View extends Contract {
		String[] getComponentNames();

	}


	public interface Component extends Contract {
	}


	public interface Domain extends Contract {

		String[] getEntityNames();

	}


	public interface Entity extends Contract {

		String[] getLevels();

		String[] getFieldNames();

	}


	public interface Contract extends Info {
	}
}

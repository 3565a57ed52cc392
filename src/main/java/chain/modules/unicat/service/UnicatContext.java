/*
 * Builds the Unicat module's objects by hand and serves them as an IocContext. The constructor
 * opens a MyBatis DataAccess from the settings, runs the schema script on it, creates the four
 * aspects on that one DataAccess, fills a ReleaseInfo from the mod settings, and registers each
 * under its type's class name. All lookups read the same map, and an unknown key throws
 * IocBeanError.
 */
package chain.modules.unicat.service;

import inc.chaos.database.dao.DataAccess;
import inc.chaos.database.dao.DataAccessMyBatis;
import inc.chaos.ioc.IocBeanError;
import inc.chaos.ioc.IocContext;
import inc.chaos.ioc.IocContextError;
import inc.chaos.project.ReleaseInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * The Unicat module as the program builds it once at start: the settings, the DataAccess on the
 * database they name (its schema created) under the four aspects, and the module's release info;
 * each aspect and the release info a bean under its type's name.
 */
public class UnicatContext implements IocContext {

	public static final String SETTINGS = "chain/modules/unicat/unicat.properties";
	public static final String MYBATIS_CONFIG = "chain/modules/unicat/service/mybatis-config.xml";
	public static final String SCHEMA = "chain/modules/unicat/service/unicat-schema.sql";

	/**
	 * Keyed by class name, kept in insertion order, and filled only by the constructor.
	 */
	private final Map<String, Object> beans = new LinkedHashMap<>();

	/**
	 * With the settings file of the module.
	 */
	public UnicatContext() throws IOException {
		this(loadSettings());
	}

	public UnicatContext(Properties settings) throws IOException {
		DataAccess dataAccess = new DataAccessMyBatis(MYBATIS_CONFIG, settings);
		// The schema runs before any aspect exists, so no aspect starts on missing tables.
		createSchema(dataAccess);
		// One LayoutAspect instance is both its own bean and the layout source of
		// EntryAspectDefault.
		LayoutAspect layouts = new LayoutAspectDefault(dataAccess);
		put(ProfileAspect.class, new ProfileAspectDefault(dataAccess));
		put(LayoutAspect.class, layouts);
		put(EntryAspect.class, new EntryAspectDefault(dataAccess, layouts));
		put(PropAspect.class, new PropAspectDefault(dataAccess));
		ReleaseInfo release = new ReleaseInfo();
		// A missing key leaves that text null rather than failing.
		release.setName(settings.getProperty("mod.name"));
		release.setShortName(settings.getProperty("mod.shortName"));
		release.setDesc(settings.getProperty("mod.desc"));
		put(ReleaseInfo.class, release);
	}

	public static Properties loadSettings() throws IOException {
		Properties settings = new Properties();
		try (InputStream in = resource(SETTINGS)) {
			settings.load(in);
		}
		return settings;
	}

	static void createSchema(DataAccess dataAccess) throws IOException {
		String schema;
		try (InputStream in = resource(SCHEMA)) {
			schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		try {
			// Splits the script at each semicolon, trims the pieces and drops empty ones, so a
			// trailing semicolon adds no statement; any failure becomes IocContextError naming the
			// script.
			dataAccess.executeNative(Arrays.stream(schema.split(";")).map(String::trim)
					.filter(sql -> !sql.isEmpty()).collect(Collectors.toList()), true);
		} catch (Exception ex) {
			throw new IocContextError(IocContextError.ERR_UNABLE_TO_PUBLISH_ICO_CONTEXT, ex, SCHEMA, "unicat");
		}
	}

	private static InputStream resource(String name) throws IOException {
		InputStream in = UnicatContext.class.getClassLoader().getResourceAsStream(name);
		// getResourceAsStream answers null for a missing resource; turning that into IOException
		// makes a missing settings file or schema fail the same way.
		if (in == null) {
			throw new IOException("Missing resource " + name);
		}
		return in;
	}

	private <T> void put(Class<T> type, T bean) {
		beans.put(type.getName(), bean);
	}

	@Override
	public Object getBean(String key) {
		Object bean = beans.get(key);
		// A key that was never registered throws rather than answering null.
		if (bean == null) {
			throw new IocBeanError(IocBeanError.ERR_BEAN_NOT_FOUND, key);
		}
		return bean;
	}

	@Override
	public <T> T getBean(Class<T> beanClass) {
		// Looks up by the class's name, so only the registered interface types resolve: asking for
		// LayoutAspectDefault.class fails even though such a bean exists.
		return beanClass.cast(getBean(beanClass.getName()));
	}

	@Override
	public <T> T getBean(Class<T> beanClass, String key) {
		// The key alone picks the bean; the class only casts it, with a ClassCastException on
		// mismatch.
		return beanClass.cast(getBean(key));
	}

	@Override
	public boolean containsBean(String key) {
		return beans.containsKey(key);
	}
}

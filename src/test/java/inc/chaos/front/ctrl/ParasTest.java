/*
 * Covers the parameter holders the controllers read from. StringMapParas parses stored strings
 * into numbers, booleans and dates, and can fill bean properties by name or by name prefix.
 * StringListParas keeps repeated values per name. DirectParas hands out the objects of a map as
 * they are. It also defines the Person bean used here and by other tests.
 */
package inc.chaos.front.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.front.para.ParaException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ParasTest {

    /**
     * A plain bean with one String and one Integer property, so population can be checked for both
     * text and number conversion.
     */
    public static class Person {
        private String name;
        private Integer age;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getAge() { return age; }
        public void setAge(Integer age) { this.age = age; }
    }

    @Test
    public void stringMapParasParseTypesAndDefaults() throws Exception {
        StringMapParas paras = new StringMapParas(BeanUtils.getInstance());
        paras.setString("id", "42");
        paras.setString("flag", "true");
        assertEquals(Long.valueOf(42), paras.getLong("id"));
        // getAs converts the same stored text "42" to whichever type is asked for.
        assertEquals(Integer.valueOf(42), paras.getAs("id", Integer.class));
        assertEquals(Boolean.TRUE, paras.getBoolean("flag"));
        // With a default given, a missing name gives that default, here 7.
        assertEquals(Long.valueOf(7), paras.getLong("none", 7L));
        // A missing name asked for as primitive int gives 0 rather than null.
        assertEquals(Integer.valueOf(0), paras.getAs("none", int.class));
        assertTrue(paras.getParaNames().containsAll(Arrays.asList("id", "flag")));
        paras.setDate("when", null);
        // A date stored as null reads back as null when the default is null.
        assertNull(paras.getDate("when", null));
    }

    @Test
    public void missingAndMalformedParasThrow() {
        StringMapParas paras = new StringMapParas(BeanUtils.getInstance());
        try {
            // Without a default, a missing name throws ParaException instead of returning null.
            paras.getString("none");
            fail("missing para");
        } catch (ParaException expected) {
        }
        try {
            paras.setString("id", "x1");
            // "x1" is not a number, so the read without a default throws.
            paras.getLong("id");
            fail("not a number");
        } catch (ParaException expected) {
        }
        // The same malformed value with a null default gives null instead of throwing.
        assertNull(paras.getLong("id", null));
    }

    @Test
    public void populateBeanMapsParasOntoProperties() throws Exception {
        StringMapParas paras = new StringMapParas(BeanUtils.getInstance());
        paras.setString("name", "Ann");
        paras.setString("age", "31");
        // A name with no matching property is expected to be skipped, since populateBean still
        // returns an empty result.
        paras.setString("unknown", "x");
        Person person = new Person();
        // The text "31" is converted to the Integer type of age.
        assertTrue(paras.populateBean(person).isEmpty());
        assertEquals("Ann", person.getName());
        assertEquals(Integer.valueOf(31), person.getAge());

        paras.setString("p.name", "Bob");
        Person scoped = new Person();
        // With the prefix "p.", only p.name matches. The unprefixed "age" is not used, so the age
        // of scoped stays null.
        assertTrue(paras.populateBean("p.", scoped).isEmpty());
        assertEquals("Bob", scoped.getName());
        assertNull(scoped.getAge());
    }

    @Test
    public void stringListParasCollectRepeatedValues() throws Exception {
        StringListParas paras = new StringListParas(BeanUtils.getInstance());
        paras.setString("ids", "1");
        // A second setString under the same name adds a value instead of replacing the first.
        paras.setString("ids", "2");
        // getString gives the first value, "1".
        assertEquals("1", paras.getString("ids"));
        assertEquals(Arrays.asList(1L, 2L), paras.getLongList("ids"));
        assertEquals(Arrays.asList("1", "2"), paras.getList("ids", String.class));
        paras.setString("ids", "x");
        // After "x" is added, the long list is still [1, 2], so an unparsable value is left out of
        // it.
        assertEquals(Arrays.asList(1L, 2L), paras.getLongList("ids"));
    }

    @Test
    public void directParasHandOnTheirObjects() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("count", 3);
        map.put("list", Arrays.asList("a", "b"));
        // DirectParas returns the map's objects without parsing, so count comes back as the stored
        // Integer 3.
        DirectParas paras = new DirectParas(map);
        assertEquals(Integer.valueOf(3), paras.getInteger("count"));
        assertTrue(paras.hasPara("list"));
        assertEquals(Arrays.asList("a", "b"), paras.get("list"));
        // getSize counts the two map entries.
        assertEquals(2, paras.getSize());
        List<String> names = paras.getParaNames();
        assertTrue(names.contains("count"));
    }
}

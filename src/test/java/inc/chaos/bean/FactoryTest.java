/*
 * Exercises three ways of reaching application classes. ClassUtils loads, creates and invokes by
 * name, ObjectFactoryBean creates objects from a class name, and the BeanUtil from BeanUtils reads
 * and writes bean properties. Each failing lookup is checked for the error type and key it
 * reports.
 */
package inc.chaos.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inc.chaos.ally.commons.bean.BeanUtils;
import inc.chaos.front.ctrl.MultiPhaseCtrl;
import inc.chaos.front.ctrl.ParasTest.Person;
import inc.chaos.object.ObjectError;
import inc.chaos.object.ObjectFactoryBean;

import java.util.Map;

import org.junit.Test;

public class FactoryTest {

    @Test
    public void classUtilsLoadAndCreateApplicationClasses() throws Exception {
        assertEquals(MultiPhaseCtrl.class, ClassUtils.load("inc.chaos.front.ctrl.MultiPhaseCtrl"));
        assertTrue(ClassUtils.create("inc.chaos.front.ctrl.MultiPhaseCtrl") instanceof MultiPhaseCtrl);
        assertEquals("MultiPhaseCtrl", ClassUtils.classShort(MultiPhaseCtrl.class));
        // invoke returns the call result as an object, so the length 4 of "abcd" is compared as a
        // boxed Integer.
        assertEquals(4, ClassUtils.invoke("abcd", String.class.getMethod("length")));
        try {
            ClassUtils.load("inc.chaos.NoSuchClass");
            fail("wrong class name");
        } catch (BeanEx ex) {
            assertEquals(BeanEx.BEAN_CLASS_NOT_FOUND, ex.getMsgKey());
        }
    }

    @Test
    public void objectFactoryCreatesByName() {
        ObjectFactoryBean factory = new ObjectFactoryBean();
        assertTrue(factory.createObject("inc.chaos.front.ctrl.MultiPhaseCtrl", MultiPhaseCtrl.class) instanceof MultiPhaseCtrl);
        try {
            factory.createObject("inc.chaos.NoSuchClass");
            fail("wrong class name");
        } catch (ObjectError ex) {
            // ObjectFactoryBean reports the same case as ObjectError, and the error key is its
            // message text.
            assertEquals(ObjectError.ERR_CLASS_NOT_FOUND, ex.getMessage());
        }
    }

    @Test
    public void beanUtilsReadAndWriteProperties() throws Exception {
        BeanUtil beans = BeanUtils.getInstance();
        // Person from ParasTest serves here as a plain bean with a String name and an Integer age.
        Person person = new Person();
        beans.setProperty(person, "name", "Ann");
        assertEquals("Ann", beans.getProperty(person, "name"));
        // The declared type Integer is reported even though age was never set and is still null.
        assertEquals(Integer.class, beans.getPropType(person, "age"));
        Map<String, Object> props = beans.getPropMap(person);
        // getPropMap exposes the values by property name, including the name set just above.
        assertEquals("Ann", props.get("name"));
    }
}

package inc.chaos.io.format;

import inc.chaos.bean.BeanEx;

import java.io.IOException;
import java.util.List;

/**
 * Format beans
 * bean does not need to be List
 */
public interface BeanFormatter {
    // for bean info like 'bean1  |  3'
    StringBuilder formatBeanInfo(StringBuilder sb, Object bean) throws IOException, BeanEx;

    // for a 1 col table list
    StringBuilder formatBeanTable(StringBuilder sb, List beans) throws IOException, BeanEx;
    StringBuilder formatBeanTable(StringBuilder sb, List beans, Class beanClass) throws IOException, BeanEx;
    /**
     * With only sb and beans given, Java picks the two-argument overload, not this varargs one.
     */
    StringBuilder formatBeanTable(StringBuilder sb, List beans, String ... fields) throws IOException, BeanEx;

    /**
     * Returns Object, unlike the table and info methods, which return the StringBuilder.
     */
    Object formatBean(StringBuilder sb, Object bean) throws IOException, BeanEx;
    Object formatBean(StringBuilder sb, Object bean, Class beanClass) throws IOException, BeanEx;
}

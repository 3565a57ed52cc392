/*
 * Checks the text lookup helpers against the test bundle inc.chaos.test.Texts: choice of locale,
 * with a default locale and a per-call locale; TextResError for a missing key or bundle, and the
 * default-text variants that return a given value instead; message formatting with arguments; and
 * the message of error types whose key has no bundle text.
 */
package inc.chaos.util.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import inc.chaos.error.DaoEx;
import inc.chaos.error.MsgResEx;
import inc.chaos.res.MsgLookUpBean;
import inc.chaos.res.MsgLookUpPojo;
import inc.chaos.util.res.text.TextResError;
import inc.chaos.util.res.text.TextResUtil;
import inc.chaos.util.res.text.TextResUtils;
import inc.chaos.util.res.text.TextSourcesUtil;
import inc.chaos.util.res.text.msg.MsgLookUpUtils;
import inc.chaos.util.res.text.msg.MsgUtils;

import java.util.Locale;

import org.junit.Test;

public class TextLookupTest {

    private static final String BUNDLE = "inc.chaos.test.Texts";

    @Test
    public void textsComeFromTheBundleOfTheLocale() {
        TextSourcesUtil texts = TextResUtils.getBundleSourcesInstance(Locale.ENGLISH);
        // The sources instance names the bundle on each call and uses the locale it was created
        // with unless a call passes another one.
        assertEquals("Hello {0}", texts.getText(BUNDLE, "greeting"));
        assertEquals("Hallo {0}", texts.getText(BUNDLE, "greeting", Locale.GERMAN));
        // A key the German texts lack still resolves, to the English text.
        assertEquals("English only", texts.getText(BUNDLE, "only_en", Locale.GERMAN));
        TextResUtil fixed = TextResUtils.getBundleInstance(BUNDLE, Locale.GERMAN);
        assertEquals("Hallo {0}", fixed.getText("greeting"));
    }

    @Test
    public void missingKeyOrBundleGivesTextResErrorAndTheFallback() {
        TextSourcesUtil texts = TextResUtils.getBundleSourcesInstance(Locale.ENGLISH);
        try {
            // A missing key throws TextResError rather than returning null.
            texts.getText(BUNDLE, "no_such_key");
            fail("missing key");
        } catch (TextResError expected) {
        }
        assertEquals("fallback", texts.getDefaultText(BUNDLE, "no_such_key", "fallback"));
        // An unknown bundle also yields the given default instead of an error.
        assertEquals("fallback", texts.getDefaultText("no.such.Bundle", "greeting", Locale.GERMAN, "fallback"));
        TextResUtil fixed = TextResUtils.getBundleInstance(BUNDLE, Locale.ENGLISH);
        assertEquals("fallback", fixed.getDefaultText("no_such_key", "fallback"));
        try {
            // The fixed instance loads its bundle when it is created, so an unknown bundle fails
            // here and not at the first lookup.
            TextResUtils.getBundleInstance("no.such.Bundle");
            fail("missing bundle");
        } catch (TextResError expected) {
        }
    }

    @Test
    public void messagesAreFormatted() {
        // The numbered placeholders are filled in order: {0} with 3 and {1} with 4.
        assertEquals("3 of 4", MsgUtils.getInstance().getMsg("{0} of {1}", 3, 4));
        assertEquals("Hallo Welt", MsgLookUpUtils.getInstance(Locale.GERMAN)
                .getMsg(new MsgLookUpBean(BUNDLE, "greeting", new Object[] {"Welt"}), Locale.GERMAN));
        // When the key is missing, the given default is returned.
        assertEquals("none", MsgLookUpUtils.getInstance()
                .getMsg(new MsgLookUpBean(BUNDLE, "no_such_key"), "none"));

        MsgLookUpPojo lookUp = new MsgLookUpPojo();
        lookUp.setPara(new MsgLookUpBean(BUNDLE, "only_en"));
        lookUp.setPara("plain");
        // Once a lookup bean has been set as a para, isLookUpInParas reports true, even after a
        // plain string is set as well.
        assertTrue(lookUp.isLookUpInParas());
    }

    @Test
    public void errorMessageWithoutBundleTextIsItsKey() {
        // Without bundle text, the message is the key followed by its arguments in braces, joined
        // by "|": no arguments give "DAO_X{}", and a and b give "DAO_X{a|b}".
        assertEquals("DAO_X{}", new DaoEx("DAO_X").getMessage());
        assertEquals("DAO_X{a|b}", MsgResEx.getDefaultMessage("DAO_X", new Object[] {"a", "b"}));
    }
}

/*
 * Runs one XSLT or identity transformation per call, from a source to a result. Each call builds a
 * fresh Transformer from the configured factory or a new default one, using the stylesheet
 * argument or the style field. Stored output properties and then parameters are applied before the
 * run. Failures surface as unchecked XmlTransformError carrying text descriptions of the stored
 * source, style and result.
 */
package inc.chaos.writer.xml;

import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Performs XSLT transformations.
 * Accepts Source and Result arguments to feed into underlying transformer.
 * <p>
 * If any transformer properties or parameters are configured before calling a transform method, transformer
 * will be configured to those values.  Invalid properties and parameters are trapped and skipped, so properties
 * not supported by the current processor are simply ignored.
 * <p>
 * This implementation is NOT thead-safe.
 * <p>
 *
 */
public class XmlTransform {

    private static final Logger log = LoggerFactory.getLogger(XmlTransform.class);

    private Source source;
    private Source style;
    private Result result;
    /**
     * Copied onto every new transformer by initTransformer; entries last across calls until
     * removed through the live map that getOutputProps returns.
     */
    private Map<String, String> outputProps = new HashMap<>();
    private Map<String, Object> paras = new HashMap<>();
    private TransformerFactory transformerFactory;
    private boolean cacheFactory = true;

    public XmlTransform() {
    }

    public XmlTransform(Source style) {
        this.style = style;
    }

    public XmlTransform(Source source, Source style, Result result) {
        this.source = source;
        this.style = style;
        this.result = result;
    }

    public XmlTransform(TransformerFactory transformerFactory) {
        this.transformerFactory = transformerFactory;
        this.cacheFactory = true;
    }
    
    /**
     * Arguments are evaluated left to right, so the transformer is built before the null checks
     * run. With no source and a broken stylesheet, the caller gets ERR_TRANSFORM_CONFIG rather
     * than a missing-component error.
     */
    public void transform() throws XmlTransformError {
        transform(getSource(), getResult(), findTransformer());
    }

    public void transform(Transformer trans) throws XmlTransformError {
        transform(getSource(), getResult(), trans);
    }


    public void transform(Source source, Result result) throws XmlTransformError {
        transform(source, result, findTransformer());
    }

    public void transform(Source source, Result result, Source sheet) throws XmlTransformError {
        transform(source, result, findTransformer(sheet));
    }

    /**
     * Checks source first, then result, so when both are missing the error names "source". Only
     * TransformerException is wrapped; runtime exceptions from the transformer pass through
     * unchanged.
     */
    protected void transform(Source source, Result result, final Transformer trans) throws XmlTransformError {
        if (source == null) {
            throw newComponentError("source");
        }
        if (result == null) {
            throw newComponentError("result");
        }
        try {
            trans.transform(source, result);
        } catch (TransformerException e) {
            throw newSystemError(XmlTransformError.ERR_TRANSFORM_FAILED, e);
        }
    }
    
    /**
     * With no factory configured, TransformerFactory.newInstance() runs again on every call, so
     * factory lookup is paid per transformation.
     */
    protected TransformerFactory findFactory() {
        TransformerFactory transFact = getTransformerFactory();
        if (transFact == null) {
            transFact = TransformerFactory.newInstance();
        }
        return transFact;
    }

    protected Transformer findTransformer() {
        return findTransformer(getStyle());
    }

    protected Transformer findTransformer(Source style) {
        Transformer trans;
        try {
            final TransformerFactory transFact = findFactory();
            // A null style yields the identity transformer, which copies the source to the result
            // unchanged while still honouring output properties such as indentation.
            if (style != null) {
                trans = transFact.newTransformer(style);
            } else {
                trans = transFact.newTransformer();
            }
            initTransformer(trans);
        } catch (TransformerConfigurationException e) {
            throw newSystemError(XmlTransformError.ERR_TRANSFORM_CONFIG, e);
        }
        return trans;
    }

    /**
     * Sets each key separately, so one rejected key does not stop the rest from being applied.
     */
    protected void initTransformer(Transformer trans) {
        for (Map.Entry<String, String> propEntry : outputProps.entrySet()) {
            addOutputProp(trans, propEntry.getKey(), propEntry.getValue());
        }
        for (Map.Entry<String, Object> propEntry : paras.entrySet()) {
            addPara(trans, propEntry.getKey(), propEntry.getValue());
        }
    }

    protected void addOutputProp(Transformer trans, String key, String value) {
        try {
            trans.setOutputProperty(key, value);
        } catch (IllegalArgumentException e) {
            // setOutputProperty throws IllegalArgumentException for keys the processor does not
            // support; logging and continuing lets one configuration work across processors.
            log.info("{} while setting output property {} on transformer", e.getClass().getSimpleName(), key);
        }
    }

    public XmlTransform addOutputProp(String key, String value) {
        outputProps.put(key, value);
        return this;
    }

    public XmlTransform addOutputProps(Map<String, String> props) {
        outputProps.putAll(props);
        return this;
    }

    protected void addPara(Transformer trans, String key, Object value) {
        try {
            trans.setParameter(key, value);
        } catch (IllegalArgumentException e) {
            log.debug("{} while setting parameter {} on transformer", e.getClass().getSimpleName(), key);
        }
    }

    /**
     * Accepts only string values; setParas stores parameter objects of other types.
     */
    public XmlTransform addPara(String key, String value) {
        paras.put(key, value);
        return this;
    }

    /**
     * Joins the class simple name and the system id, for example "StringSource null" for a text
     * source with no system id.
     */
    public static String getSourceInfo(Source source) {
        if (source == null) {
            return "'no source'";
        }
        String info = source.getSystemId();
        return source.getClass().getSimpleName() + " " + info;
    }

    /**
     * Picks the most specific label it can: the system id first, then the writer class, then the
     * output stream class, else just the class name. A StringResult with no system id shows as
     * "StringResult(StringWriter)".
     */
    public static String getResultInfo(Result result) {
        if (result == null) {
            return "'no result'";
        }
        if (result.getSystemId() != null) {
            return result.getClass().getSimpleName() + "(" + result.getSystemId() + ")";
        }
        if (result instanceof StreamResult) {
            StreamResult streamResult = (StreamResult)result;
            if (streamResult.getWriter() != null) {
                return result.getClass().getSimpleName() + "(" + streamResult.getWriter().getClass().getSimpleName() + ")";
            }
            if (streamResult.getOutputStream() != null) {
                return result.getClass().getSimpleName() + "(" + streamResult.getOutputStream().getClass().getSimpleName() + ")";
            }
        }
        return result.getClass().getSimpleName();
    }    
    
    /**
     * Describes the stored source, style and result fields, not any arguments passed to the
     * failing call.
     */
    protected XmlTransformError newSystemError(String msgKey, final Exception ex) {
        return new XmlTransformError(msgKey, ex
                , getSourceInfo(getSource())
                , getSourceInfo(getStyle())
                , getResultInfo(getResult()));
    }

    protected XmlTransformError newComponentError(final String component) {
        return new XmlTransformError(XmlTransformError.ERR_COMPONENT_MISSING, component
                , getSourceInfo(getSource())
                , getSourceInfo(getStyle())
                , getResultInfo(getResult()));
    }

    public Source getSource() {
        return source;
    }

    public void setSource(Source source) {
        this.source = source;
    }

    public Source getStyle() {
        return style;
    }

    public void setStyle(Source style) {
        this.style = style;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public Map<String, Object> getParas() {
        return paras;
    }

    /**
     * Merges into the existing map rather than replacing it, so earlier entries with other keys
     * remain.
     */
    public XmlTransform setParas(Map<String, Object> props) {
        paras.putAll(props);
        return this;
    }

    public Map<String, String> getOutputProps() {
        return outputProps;
    }

    /**
     * Replaces the map reference, so later changes the caller makes to the given map affect future
     * transformers.
     */
    public void setOutputProps(Map<String, String> outputProps) {
        this.outputProps = outputProps;
    }

    public TransformerFactory getTransformerFactory() {
        return transformerFactory;
    }

    public void setTransformerFactory(TransformerFactory transformerFactory) {
        this.transformerFactory = transformerFactory;
    }
}

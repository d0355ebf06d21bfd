// Stand-in for the licence server's answer (an XML document): code, action, message, signature and validation periods.
package com.jetbrains.ls.responses;

import java.util.Date;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class AbstractResponse {
    private ResponseCode responseCode;
    private Action action;
    private String message;
    private String signature;
    private String signedText;
    private long validationPeriod;
    private long validationDeadlinePeriod;

    /** Fills the answer from its XML root element; {@code signedText} is the document without its signature. */
    public void read(Element root, String signedText) {
        responseCode = ResponseCode.valueOf(text(root, "responseCode", "ERROR"));
        action = Action.valueOf(text(root, "action", "NONE"));
        message = text(root, "message", null);
        signature = text(root, "signature", null);
        validationPeriod = Long.parseLong(text(root, "validationPeriod", "0"));
        validationDeadlinePeriod = Long.parseLong(text(root, "validationDeadlinePeriod", "0"));
        this.signedText = signedText;
    }

    static String text(Element parent, String name, String fallback) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element e && e.getTagName().equals(name)) {
                return e.getTextContent();
            }
        }
        return fallback;
    }

    /** The licences in the child elements {@code name} of {@code parent}. */
    static java.util.List<EncodedAsset> assets(Element parent, String name) {
        java.util.List<EncodedAsset> list = new java.util.ArrayList<>();
        NodeList nodes = parent.getElementsByTagName(name);
        for (int i = 0; i < nodes.getLength(); i++) {
            Element e = (Element) nodes.item(i);
            String end = text(e, "expirationDate", null);
            list.add(new EncodedAsset(new License(text(e, "orderId", null), end == null ? null : new Date(Long.parseLong(end)))));
        }
        return list;
    }

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public Action getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    public String getSignature() {
        return signature;
    }

    public String getSignedText() {
        return signedText;
    }

    public long getValidationPeriod() {
        return validationPeriod;
    }

    public long getValidationDeadlinePeriod() {
        return validationDeadlinePeriod;
    }
}

// Stand-in for the licence server's answer to a request for an end-user agreement: its name and HTML text.
package com.jetbrains.ls.responses;

import org.w3c.dom.Element;

public final class ObtainAgreementResponse extends AbstractResponse {
    private String documentName;
    private String documentHtml;

    @Override
    public void read(Element root, String signedText) {
        super.read(root, signedText);
        documentName = text(root, "documentName", null);
        documentHtml = text(root, "documentHtml", null);
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentHtml() {
        return documentHtml;
    }
}

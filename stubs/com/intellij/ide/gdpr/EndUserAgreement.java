// Stand-in for the IDE's store of end-user agreements: one JDOM file a document under the setting
// idea.config.path (default ~/.security), holding the accepted version and the latest text.
package com.intellij.ide.gdpr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public final class EndUserAgreement {
  private EndUserAgreement() {
  }

  /** An agreement text as the licence server hands it out. */
  public record Document(String name, String text) {
  }

  public static File getDocumentFile(String name) {
    String base = System.getProperty("idea.config.path", System.getProperty("user.home") + File.separator + ".security");
    return new File(new File(base, "consents"), name + ".xml");
  }

  public static Version getAcceptedVersion(String name) {
    Element root = load(name);
    return root == null ? Version.UNKNOWN : Version.fromString(root.getAttributeValue("accepted"));
  }

  public static void setAccepted(String name, Version version) {
    Element root = orNew(name);
    root.setAttribute("accepted", version.toString());
    save(name, root);
  }

  public static String getContent(String name) {
    Element root = load(name);
    return root == null ? null : root.getChildText("text");
  }

  public static void updateContent(String name, String text) {
    Element root = orNew(name);
    root.removeChild("text");
    root.addContent(new Element("text").setText(text));
    save(name, root);
  }

  private static Element orNew(String name) {
    Element root = load(name);
    return root != null ? root : new Element("agreement").setAttribute("name", name);
  }

  private static Element load(String name) {
    File file = getDocumentFile(name);
    if (!file.isFile()) return null;
    try {
      return new SAXBuilder().build(file).detachRootElement();
    } catch (JDOMException | IOException e) {
      return null;
    }
  }

  private static void save(String name, Element root) {
    File file = getDocumentFile(name);
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      new XMLOutputter(Format.getPrettyFormat()).output(new org.jdom.Document(root), out);
    } catch (IOException e) {
      throw new IllegalStateException("Cannot store " + file, e);
    }
  }
}

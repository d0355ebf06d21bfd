package com.ralmevio.sync;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.intellij.ide.gdpr.EndUserAgreement;
import com.intellij.ide.gdpr.Version;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AgreementUpdaterTest {
  /** The keys the updater's string table needs (constructor, check). */
  private static final long CREATE_KEY = 0x8ec8L;
  private static final long CHECK_KEY = 0x3452L;

  private final List<String> queries = new CopyOnWriteArrayList<>();
  private HttpServer server;
  private String answer;

  @TempDir
  Path config;

  @BeforeEach
  void startServer() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/rpc/obtainAgreement.action", exchange -> {
      queries.add(exchange.getRequestURI().getQuery());
      boolean older = exchange.getRequestURI().getQuery().contains("version=1.0");
      byte[] body = (older ? answer : "<ObtainAgreementResponse><responseCode>OK</responseCode></ObtainAgreementResponse>")
          .getBytes(StandardCharsets.UTF_8);
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    System.setProperty("ls.server.url", "http://127.0.0.1:" + server.getAddress().getPort());
    System.setProperty("idea.config.path", config.toString());
  }

  @AfterEach
  void stopServer() {
    server.stop(0);
    System.clearProperty("ls.server.url");
    System.clearProperty("idea.config.path");
  }

  private static void check() {
    new AgreementUpdater("PCWMP", "privacy", CREATE_KEY).checkAgreement(CHECK_KEY);
  }

  @Test
  void newerTextIsFetchedAndStored() throws Exception {
    answer = "<ObtainAgreementResponse><responseCode>OK</responseCode><documentName>privacy</documentName>"
        + "<documentHtml>&lt;p&gt;Version 2.0&lt;/p&gt;</documentHtml></ObtainAgreementResponse>";
    EndUserAgreement.setAccepted("privacy", new Version(1, 0));
    check();
    assertEquals(1, queries.size());
    assertTrue(queries.get(0).contains("productCode=PCWMP") && queries.get(0).contains("documentKind=privacy"), queries.get(0));
    Element stored = new SAXBuilder().build(EndUserAgreement.getDocumentFile("privacy")).getRootElement();
    assertEquals("<p>Version 2.0</p>", stored.getChildText("text"));
    assertEquals("1.0", stored.getAttributeValue("accepted"));

    EndUserAgreement.setAccepted("privacy", new Version(2, 0));
    check();
    assertEquals("<p>Version 2.0</p>", EndUserAgreement.getContent("privacy"), "the latest version has no newer text");
  }

  @Test
  void failuresAreIgnoredAndNothingIsStored() throws Exception {
    check();
    assertTrue(queries.isEmpty(), "nothing accepted yet: nothing to update");

    EndUserAgreement.setAccepted("privacy", new Version(1, 0));
    answer = "<ObtainAgreementResponse><responseCode>ERROR</responseCode><message>No such document</message></ObtainAgreementResponse>";
    check();
    answer = "not xml";
    check();
    server.stop(0);
    check();
    assertEquals(2, queries.size());
    assertNull(EndUserAgreement.getContent("privacy"));
    assertTrue(Files.exists(EndUserAgreement.getDocumentFile("privacy").toPath()));
  }
}

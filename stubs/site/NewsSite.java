// Stand-in for the news site that the app scrapes, which no machine here can reach: a small local
// HTTP server that renders its list pages and article pages from a data file, in the markup that
// CashQuizParserImpl reads. Run: java stubs/site/NewsSite.java PORT stubs/site/articles.txt
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class NewsSite {
  static final int PAGE_SIZE = 10;

  /** An article of the data file: a line "id|title|description|author|date", then its paragraphs. */
  record Article(String id, String title, String description, String author, String date,
      List<String> paragraphs) {}

  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]), Path.of(args[1]));
    System.out.println("News site stand-in on http://127.0.0.1:" + args[0]);
  }

  public static HttpServer start(int port, Path dataFile) throws IOException {
    List<Article> articles = read(dataFile);
    byte[] thumbnail = Files.readAllBytes(dataFile.resolveSibling("thumb.png"));
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/news/articleList.html", ex -> {
      // Like a servlet's getParameter, the first page value counts.
      int page = 1;
      for (String pair : query(ex)) {
        if (pair.startsWith("page=")) {
          page = Integer.parseInt(pair.substring(5));
          break;
        }
      }
      StringBuilder html = new StringBuilder("<html><body><ul class=\"type2\">");
      for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(page * PAGE_SIZE, articles.size()); i++) {
        Article a = articles.get(i);
        html.append("<li><a href=\"/news/articleView.html?idxno=").append(a.id())
            .append("\"><img src=\"thumb.png\"></a><h4 class=\"titles\">").append(esc(a.title()))
            .append("</h4><p class=\"lead\">").append(esc(a.description()))
            .append("</p><span class=\"byline\"><em>경제</em><em>").append(esc(a.author()))
            .append("</em><em>").append(esc(a.date())).append("</em></span></li>");
      }
      send(ex, 200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    });
    server.createContext("/news/articleView.html", ex -> {
      Article found = null;
      for (String pair : query(ex)) {
        for (Article a : articles) if (pair.equals("idxno=" + a.id())) found = a;
      }
      if (found == null) {
        send(ex, 404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
        return;
      }
      StringBuilder html = new StringBuilder("<html><body><h3>").append(esc(found.title()))
          .append("</h3><article id=\"article-view-content-div\">");
      for (String p : found.paragraphs()) html.append("<p>").append(esc(p)).append("</p>");
      send(ex, 200, "text/html; charset=utf-8", html.append("</article></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    });
    server.createContext("/news/thumb.png", ex -> send(ex, 200, "image/png", thumbnail));
    server.start();
    return server;
  }

  static List<Article> read(Path dataFile) throws IOException {
    List<Article> articles = new ArrayList<>();
    for (String block : Files.readString(dataFile).split("\n\\s*\n")) {
      String[] lines = block.strip().split("\n");
      if (lines[0].isEmpty() || lines[0].startsWith("#")) continue;
      String[] f = lines[0].split("\\|", -1);
      articles.add(new Article(f[0], f[1], f[2], f[3], f[4], List.of(lines).subList(1, lines.length)));
    }
    return articles;
  }

  private static String[] query(HttpExchange ex) {
    String q = ex.getRequestURI().getRawQuery();
    return q == null ? new String[0] : q.split("&");
  }

  private static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }
}

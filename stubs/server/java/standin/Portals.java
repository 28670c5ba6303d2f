// Stand-in for the news portals (www.e12345.gov.cn, www.portal.example) that the news pages read, which can't be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Builds each listing page from the seed articles, in the markup the app's page for it reads, and
 * an article page at the link each listing gives (/portal/article?id=...).
 */
class Portals {

    private static final String INFORMATION = "categoryId=2KNRRLY5C6A2U42I5DCK08D53WECKFHQ";
    private static final String GUIDE = "categoryId=2UMCO66C4AXL8A0DM3T3G4QTH74K97AM";

    private final JsonObject articles = StandInServer.seed("articles.json", JsonObject.class);

    StandInServer.Reply handle(String host, String path, String query) {
        boolean portalHost = host.endsWith("portal.example");
        String body;
        if ("/portal/article".equals(path) && query != null && query.startsWith("id=")) {
            body = article(portalHost ? "guide" : null, query.substring(3));
        } else if (!portalHost && "/portal/".equals(path)) {
            body = regulations();
        } else if (!portalHost && path.endsWith("lmfjxs.portal") && INFORMATION.equals(query)) {
            body = information();
        } else if (portalHost && path.endsWith("lmfjxs.portal") && GUIDE.equals(query)) {
            body = guide();
        } else {
            body = null;
        }
        return body == null ? StandInServer.Reply.notFound() : StandInServer.Reply.text("text/html;charset=UTF-8", body);
    }

    /** A title cell whose first node is the link, and a date cell, per article. */
    private String regulations() {
        StringBuilder html = new StringBuilder("<html><body><h2>政策法规</h2><ul>");
        for (JsonElement element : articles.getAsJsonArray("regulations")) {
            JsonObject a = element.getAsJsonObject();
            html.append("<li><span class=\"txt-sgsb-01-titletab-01\"><a href=\"/portal/article?id=").append(text(a, "id"))
                    .append("\">").append(text(a, "title")).append("</a></span><span class=\"date-sgsb-01-titletab-01\">")
                    .append(text(a, "date")).append("</span></li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    /** A table row per article: the title cell has the link as its fourth node, the fourth cell the date. */
    private String information() {
        StringBuilder html = new StringBuilder("<html><body><h2>新闻资讯</h2><table>");
        for (JsonElement element : articles.getAsJsonArray("information")) {
            JsonObject a = element.getAsJsonObject();
            html.append("<tr><td class=\"row-sgsb-01-titlelist-01\"><i></i><i></i><i></i><a title=\"").append(text(a, "title"))
                    .append("\" href=\"/portal/article?id=").append(text(a, "id")).append("\">").append(text(a, "title"))
                    .append("</a></td><td></td><td></td><td>").append(text(a, "date")).append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    /** A title row of five nodes with the link second, then a date row, per article. */
    private String guide() {
        StringBuilder html = new StringBuilder("<html><body><h2>办事指南</h2><div>");
        for (JsonElement element : articles.getAsJsonArray("guide")) {
            JsonObject a = element.getAsJsonObject();
            html.append("<div class=\"row-sgsb-01-titlelist-01\"><i></i><a href=\"/portal/article?id=").append(text(a, "id"))
                    .append("\">").append(text(a, "title")).append("</a><i></i><i></i><i></i></div><div class=\"row1-sgsb-01-titlelist-01\">")
                    .append(text(a, "date")).append("</div>");
        }
        return html.append("</div></body></html>").toString();
    }

    private String article(String onlyList, String id) {
        for (String list : new String[]{"regulations", "information", "guide"}) {
            if (onlyList != null && !onlyList.equals(list) || onlyList == null && "guide".equals(list)) {
                continue;
            }
            for (JsonElement element : articles.getAsJsonArray(list)) {
                JsonObject a = element.getAsJsonObject();
                if (id.equals(text(a, "id"))) {
                    return "<html><head><title>" + text(a, "title") + "</title></head><body><h1>" + text(a, "title")
                            + "</h1><p>" + text(a, "date") + "</p><p>" + text(a, "body") + "</p></body></html>";
                }
            }
        }
        return null;
    }

    private static String text(JsonObject article, String key) {
        return article.get(key).getAsString();
    }
}

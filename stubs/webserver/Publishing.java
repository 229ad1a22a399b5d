// Part of the web server stand-in (see README, "Stand-ins"): the web-publishing methods on real
// files under the document root. Locks, owners, attributes, revisions and labels live in memory.
package webserver;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Publishing
{
    private static final String NOT_UNDER_REVISION = "Not under revision control";

    private final File root;
    private final Map<String, String> locks = new HashMap<>();
    private final Map<String, String> owners = new HashMap<>();
    private final Map<String, Map<String, String>> attributes = new HashMap<>();
    private final Map<String, List<Revision>> revisions = new HashMap<>();

    private static class Revision
    {
        final byte[] content;
        final String comments;
        final List<String> labels = new ArrayList<>();

        Revision(byte[] content, String comments)
        {
            this.content = content;
            this.comments = comments;
        }
    }

    Publishing(File root)
    {
        this.root = root;
    }

    synchronized void serve(Exchange x) throws IOException
    {
        if (("/" + x.path + "/").contains("/../")) {
            x.fail(403, "Forbidden");
            return;
        }
        String path = x.path.length() > 1 && x.path.endsWith("/")
            ? x.path.substring(0, x.path.length() - 1) : x.path;
        File f = new File(root, path);
        String user = x.user();
        String holder = locks.get(path);
        boolean lockedByOther = holder != null && !holder.equals(user);
        if (!f.exists() && !x.method.equals("PUT") && !x.method.equals("SAVE")
            && !x.method.equals("MKDIR")) {
            x.fail(404, "Not Found");
            return;
        }
        switch (x.method) {
        case "GET":
            if (f.isDirectory()) {
                x.fail(403, "Forbidden");
                return;
            }
            x.replyHeaders.add(new String[] {"Content-type", contentType(f)});
            x.replyBody.writeBytes(Files.readAllBytes(f.toPath()));
            return;
        case "PUT":
            write(f, path, x.body, user, x);
            return;
        case "SAVE":
            if (lockedByOther) {
                x.fail(423, "Locked by " + holder);
                return;
            }
            if (!write(f, path, x.body, user, x))
                return;
            List<Revision> revs = revisions.get(path);
            if (revs != null)
                revs.add(new Revision(x.body, x.headers.get("Content-comments")));
            if ("Off".equals(x.headers.get("Content-lock")))
                locks.remove(path);
            return;
        case "DELETE":
            if (!f.delete()) {
                x.fail(409, "Folder not empty");
                return;
            }
            forget(path);
            return;
        case "MKDIR":
            if (!f.mkdir()) {
                x.fail(409, "Cannot create folder");
                return;
            }
            owners.put(path, user);
            return;
        case "MOVE":
        case "COPY":
            String to = x.headers.get("New-URI");
            if (to == null || ("/" + to + "/").contains("/../")) {
                x.fail(400, "Bad New-URI");
                return;
            }
            File target = new File(root, to);
            if (x.method.equals("MOVE")) {
                Files.move(f.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                move(path, to);
            } else {
                Files.copy(f.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                owners.put(to, user);
            }
            return;
        case "INDEX":
            File[] entries = f.isDirectory() ? f.listFiles() : new File[] {f};
            for (File entry : entries)
                x.text(indexLine(entry, f.isDirectory() ? (path.equals("/") ? "" : path)
                                 + "/" + entry.getName() : path));
            return;
        case "LOCK":
        case "UNLOCK":
        case "UNEDIT":
            if (lockedByOther) {
                x.fail(423, "Locked by " + holder);
            } else if (x.method.equals("LOCK")) {
                locks.put(path, user);
            } else {
                locks.remove(path);
            }
            return;
        case "EDIT":
            byte[] content = Files.readAllBytes(f.toPath());
            String version = x.headers.get("Content-version");
            if (version != null && !version.equalsIgnoreCase("head")) {
                Revision rev = revision(path, version, x);
                if (rev == null)
                    return;
                content = rev.content;
            }
            if ("On".equals(x.headers.get("Content-lock"))) {
                if (lockedByOther) {
                    x.fail(423, "Locked by " + holder);
                    return;
                }
                locks.put(path, user);
            }
            x.replyHeaders.add(new String[] {"Content-type", contentType(f)});
            x.replyBody.writeBytes(content);
            return;
        case "STARTREV":
            if (revisions.containsKey(path)) {
                x.fail(409, "Already under revision control");
                return;
            }
            revisions.put(path, new ArrayList<>(List.of(
                new Revision(Files.readAllBytes(f.toPath()), x.headers.get("Content-comments")))));
            return;
        case "STOPREV":
            if (revisions.remove(path) == null)
                x.fail(409, NOT_UNDER_REVISION);
            return;
        case "REVNUM":
            if (!revisions.containsKey(path)) {
                x.fail(409, NOT_UNDER_REVISION);
                return;
            }
            StringBuilder numbers = new StringBuilder();
            for (int i = 1; i <= revisions.get(path).size(); i++)
                numbers.append(i == 1 ? "" : " ").append("1." + i);
            x.text(numbers.toString());
            return;
        case "LABEL":
            String label = x.headers.get("Content-label");
            if (label == null) {
                x.fail(400, "No Content-label");
                return;
            }
            Revision labelled = revision(path, x.headers.get("Content-version"), x);
            if (labelled != null)
                labelled.labels.add(label);
            return;
        case "SETATTRIBUTE":
            String name = x.headers.get("Attribute");
            if (name == null) {
                x.fail(400, "No Attribute");
                return;
            }
            attributes.computeIfAbsent(path, p -> new LinkedHashMap<>())
                .put(name, x.headers.getOrDefault("Value", ""));
            return;
        case "GETATTRIBUTE":
            Map<String, String> attrs = attributes.getOrDefault(path, Map.of());
            String wanted = x.headers.get("Attribute");
            if (wanted != null && !attrs.containsKey(wanted)) {
                x.fail(404, "Attribute not set");
                return;
            }
            for (Map.Entry<String, String> a : attrs.entrySet())
                if (wanted == null || wanted.equals(a.getKey()))
                    x.text("Attribute: " + a.getKey() + " Value: " + a.getValue() + "\n");
            return;
        case "GETATTRIBUTENAMES":
            for (String n : attributes.getOrDefault(path, Map.of()).keySet())
                x.text("Attribute:" + n + "\n");
            return;
        default:
            x.fail(501, "Not Implemented");
        }
    }

    /** Writes a file for PUT and SAVE; false (and a reply) when it cannot. */
    private boolean write(File f, String path, byte[] body, String user, Exchange x)
        throws IOException
    {
        if (f.isDirectory() || !f.getParentFile().isDirectory()) {
            x.fail(409, "Cannot write " + path);
            return false;
        }
        Files.write(f.toPath(), body);
        owners.putIfAbsent(path, user);
        return true;
    }

    /** The revision named by a number, a label, or "head" / none for the newest. */
    private Revision revision(String path, String version, Exchange x)
    {
        List<Revision> revs = revisions.get(path);
        if (revs == null) {
            x.fail(409, NOT_UNDER_REVISION);
            return null;
        }
        if (version == null || version.equalsIgnoreCase("head"))
            return revs.get(revs.size() - 1);
        for (int i = 0; i < revs.size(); i++)
            if (version.equals("1." + (i + 1)) || revs.get(i).labels.contains(version))
                return revs.get(i);
        x.fail(404, "No revision " + version);
        return null;
    }

    private String indexLine(File f, String path)
    {
        String[] values = {
            f.getName(),
            f.isDirectory() ? "directory" : contentType(f),
            String.valueOf(f.isDirectory() ? 0 : f.length()),
            Instant.ofEpochMilli(f.lastModified()).truncatedTo(ChronoUnit.SECONDS).toString(),
            locks.containsKey(path) ? "locked" : "unlocked",
            locks.getOrDefault(path, "-"),
            owners.getOrDefault(path, "-"),
        };
        for (int i = 0; i < values.length; i++)
            values[i] = values[i] == null || values[i].isEmpty() ? "-" : values[i].replace(' ', '_').replace('"', '_');
        return String.join(" ", values) + "\n";
    }

    private static String contentType(File f)
    {
        String type = URLConnection.guessContentTypeFromName(f.getName());
        return type == null ? "application/octet-stream" : type;
    }

    private void forget(String path)
    {
        locks.remove(path);
        owners.remove(path);
        attributes.remove(path);
        revisions.remove(path);
    }

    private void move(String from, String to)
    {
        forget(to);
        for (Map map : List.of(locks, owners, attributes, revisions))
            if (map.containsKey(from))
                map.put(to, map.remove(from));
    }
}

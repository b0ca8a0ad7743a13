// Stand-in for the project's web service, written from the app's callers (WebAPI.kt, InitializeInteractor.WebService, the model adapters, ConnectPaperCup.kt).
package standin;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import okio.Okio;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One process: HTTP on 127.0.0.1 (port from the first argument, default 8765) and broadcasts on the MQTT broker
 * (second argument or -Dstandin.broker, default tcp://127.0.0.1:1883). Data files are read from -Dstandin.dir
 * (default stubs/standin). Everything else is kept in memory and computed from the requests.
 */
public class WebServiceStandIn {

    // The app's usher_date_format, usher_dateTime_format; ticket times are shown as they come.
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    static final Pattern USER_AGENT_ID = Pattern.compile("\\[([^\\]]+)\\]$");
    static final String[] RESERVATION_FLAGS = {"editted", "edittedOnline", "callSuccess", "callFail", "arrived", "seated",
            "noShow", "cancelled", "cancelledOnline"};
    static final Map<String, String> TOGGLES = map("toggleService", "service", "toggleRemoteQueuing", "remote",
            "toggleCallAssist", "callAssist", "toggleSufficientTableMode", "sufficient", "toggleBreakTime", "break");

    final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    final File dir;
    final List<Map<String, Object>> queues;
    final List<Map<String, Object>> periods;
    final Map<String, Object> labels;
    final Map<String, String> parents = new HashMap<>(); // category code -> parent category code

    final Set<String> devices = ConcurrentHashMap.newKeySet(); // Android ids that get the broadcasts
    final Map<String, Object> registrations = new LinkedHashMap<>();
    final Map<String, Object> status = map("service", 1, "remote", 1, "break", 0, "sufficient", 0, "queuingQuota", 0,
            "callAssist", 0);
    final Map<String, Map<String, Object>> tickets = new LinkedHashMap<>(); // by id, in issue order
    final List<String> history = new ArrayList<>(); // ids of seated or skipped tickets, oldest first
    final Map<Integer, Integer> numbers = new HashMap<>(); // queue index -> last number given
    final Map<Integer, String> lastCalled = new HashMap<>();
    final Map<String, Map<String, Object>> reservations = new LinkedHashMap<>();
    final Map<String, Map<String, Map<String, Object>>> quotas = new TreeMap<>(); // date -> period -> slot -> quota
    final Map<String, Map<String, Object>> fullBooks = new TreeMap<>(); // date -> period -> full
    final MqttClient mqtt;
    final ScheduledExecutorService printer = Executors.newSingleThreadScheduledExecutor();

    @SuppressWarnings("unchecked")
    WebServiceStandIn(File dir, String broker) throws IOException, MqttException {
        this.dir = dir;
        Map<String, Object> config = (Map<String, Object>) json.fromJson(Okio.buffer(Okio.source(new File(dir, "goQueue.json"))).readUtf8());
        Map<String, Object> queue = (Map<String, Object>) config.get("queue");
        queues = (List<Map<String, Object>>) queue.get("queueTypes");
        periods = (List<Map<String, Object>>) queue.get("periods");
        labels = (Map<String, Object>) config.get("labels");
        walk((List<Map<String, Object>>) queue.get("queueCategories"), null);
        mqtt = new MqttClient(broker, "standin-" + UUID.randomUUID(), new MemoryPersistence());
        connect();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        String broker = args.length > 1 ? args[1] : System.getProperty("standin.broker", "tcp://127.0.0.1:1883");
        WebServiceStandIn standIn = new WebServiceStandIn(new File(System.getProperty("standin.dir", "stubs/standin")), broker);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", standIn::handle);
        server.start();
        System.out.println("web service stand-in on http://127.0.0.1:" + port + "/ broadcasting on " + broker);
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        int code = 200;
        byte[] out;
        try {
            String agent = x.getRequestHeaders().getFirst("User-Agent");
            Matcher id = USER_AGENT_ID.matcher(agent == null ? "" : agent);
            if (id.find()) devices.add(id.group(1));
            String text = Okio.buffer(Okio.source(x.getRequestBody())).readUtf8();
            @SuppressWarnings("unchecked")
            Map<String, Object> body = text.isEmpty() ? new HashMap<String, Object>() : (Map<String, Object>) json.fromJson(text);
            Object answer;
            synchronized (this) {
                answer = answer(path, query(x.getRequestURI().getRawQuery()), body);
            }
            if (answer == null) code = 404;
            out = answer instanceof byte[] ? (byte[]) answer : json.toJson(answer == null ? map() : answer).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(x.getRequestMethod() + " " + x.getRequestURI() + " -> " + code);
        x.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/json; charset=utf-8");
        x.sendResponseHeaders(code, out.length);
        x.getResponseBody().write(out);
        x.close();
    }

    /** The answer for one request: a JSON value, file bytes, or null for 404. */
    @SuppressWarnings("unchecked")
    Object answer(String path, Map<String, String> q, Map<String, Object> b) throws IOException {
        if (path.startsWith("/api/devices/")) { // licence check: always refused, whatever the id
            devices.add(path.substring("/api/devices/".length()));
            return null;
        }
        if (path.startsWith("/images/")) {
            File file = new File(new File(dir, "images"), new File(path).getName());
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        }
        switch (path) {
            case "/goQueue.json":
                return Files.readAllBytes(new File(dir, "goQueue.json").toPath());
            case "/api/devices":
                b.put("registered", LocalDateTime.now().format(DATE_TIME));
                registrations.put(str(b.get("deviceId")), b);
                return b;
            case "/api/v3/requestTicket":
                return requestTicket(b);
            case "/api/v3/reprint":
                return print(find(b.get("group"), b.get("ticketNo")), str(b.get("source")));
            case "/api/call-assist":
                System.out.println("call assist at " + LocalTime.now().format(TIME));
                return map("callAssist", LocalDateTime.now().format(DATE_TIME));
            case "/api/booking-settings":
                return bookingSettings();
            case "/api/booking-settings/full-books":
                fullBooks.computeIfAbsent(str(b.get("date")), k -> new TreeMap<>()).put(str(b.get("period")), bool(b.get("full")));
                return bookingSettingsChanged();
            case "/api/booking-settings/quotas":
                for (Map<String, Object> quota : (List<Map<String, Object>>) b.get("quotas")) {
                    String slot = str(quota.get("date"));
                    String[] day = day(LocalDateTime.parse(slot, DATE_TIME));
                    quotas.computeIfAbsent(day[0], k -> new TreeMap<>()).computeIfAbsent(day[1], k -> new TreeMap<>())
                            .put(slot, num(quota.get("quota")));
                }
                return bookingSettingsChanged();
        }
        if (!path.endsWith("/service.ashx")) return null;
        String action = str(q.get("action"));
        if (TOGGLES.containsKey(action)) {
            String key = TOGGLES.get(action);
            status.put(key, 1 - num(status.get(key)));
            publish("dt/queue/%s/system-status", payload("systemStatus", status));
            return map("systemStatus", status);
        }
        Map<String, Object> t;
        switch (action) {
            case "checkSystemStatus":
                return map("systemStatus", status);
            case "updateTicketPanel":
                return queuing(false);
            case "reviewTickets":
                return queuing(true);
            case "getBookingList":
                return bookingList();
            case "addBooking":
                return reservation(b, null);
            case "editBooking":
                return reservation(b, reservations.get(str(b.get("id"))));
            case "markBookingStatus":
                return markReservation(reservations.get(str(b.get("id"))), str(b.get("status")));
            case "callTicket":
                t = q.get("ticket_no") == null ? next(num(q.get("group"))) : find(q.get("group"), q.get("ticket_no"));
                setStatus(t, "called");
                t.put("calltime", LocalTime.now().format(TIME));
                lastCalled.put((Integer) t.get("group"), (String) t.get("fullTicketNo"));
                publish("cmd/queue/%s/start-call-number", payload("ticket", t));
                break;
            case "seatedTicket":
                setStatus(t = find(q.get("group"), q.get("ticket_no")), "seated");
                break;
            case "skipTicket":
                setStatus(t = find(q.get("group"), q.get("ticket_no")), "skip");
                break;
            case "skipCalledTicket":
            case "skipAllTicket":
                t = map();
                for (Map<String, Object> ticket : tickets.values())
                    if (active(ticket) && (action.equals("skipAllTicket") || bool(ticket.get("called")))) setStatus(ticket, "skip");
                break;
            case "modifyTicketTel":
                t = find(b.get("group"), b.get("ticketNo"));
                if (b.containsKey("tel")) t.put("tel", str(b.get("tel")));
                if (b.containsKey("ivrsLang")) t.put("ivrsLang", str(b.get("ivrsLang")));
                break;
            case "modifyTicket":
                t = find(b.get("group"), b.get("ticketNo"));
                t.put("pax", num(b.get("ticketPeopleChange")));
                break;
            case "modifyTicketCategory":
                t = find(b.get("group"), b.get("ticketNo"));
                t.put("period", str(b.get("timePeriodCode")));
                t.put("category", str(b.get("categoryChange")));
                break;
            case "modifyTicketSpecialRequest":
                t = find(b.get("group"), b.get("ticketNo"));
                t.put("specialrequest", str(b.get("specialrequest")));
                break;
            case "modifyTicketStatus":
                setStatus(t = find(b.get("group"), b.get("ticketNo")), str(b.get("ticketStatus")));
                break;
            default:
                return null;
        }
        queuesChanged();
        return t;
    }

    // region Tickets

    Map<String, Object> requestTicket(Map<String, Object> b) {
        int pax = num(b.get("ppl"));
        String category = str(b.get("category"));
        Map<String, Object> queue = null;
        // The queue of the category, or of its nearest parent, whose pax range holds pax
        for (String code = category; code != null && queue == null; code = parents.get(code))
            for (Map<String, Object> candidate : queues)
                if (code.equals(candidate.get("category")) && num(candidate.get("min")) <= pax && pax <= num(candidate.get("max")))
                    queue = candidate;
        if (queue == null) throw new IllegalArgumentException("no queue for category " + category + " and pax " + pax);
        int group = num(queue.get("group"));
        String digits = String.format("%03d", numbers.merge(group, 1, Integer::sum));
        String no = queue.get("prefix") + digits;
        int position = 1;
        for (Map<String, Object> ticket : tickets.values()) if (active(ticket) && ticket.get("group").equals(group)) position++;
        Map<String, Object> t = map("id", String.valueOf(tickets.size() + 1), "source", str(b.get("source")), "group", group,
                "ticket", digits, "pax", pax, "tel", str(b.get("tel")), "fullTicketNo", no, "speechTicketNo", no,
                "specialrequest", str(b.get("specialrequest")), "called", false, "calltime", "", "seated", false,
                "seattime", "", "skipped", false, "skiptime", "", "skippedonline", false, "skiponlinetime", "",
                "memberId", "", "slot", 0, "pos", position, "period", str(b.get("period")), "category", category,
                "fastpass", bool(b.get("fastpass")),
                // a request without an IVRS language gets the first one (Cantonese, "1"), as the
                // usher's ticket details read every ticket's language
                "ivrsLang", b.containsKey("ivrsLang") ? str(b.get("ivrsLang")) : "1", "remotequeueid", -1,
                "timestamp", LocalTime.now().format(TIME));
        tickets.put((String) t.get("id"), t);
        queuesChanged();
        return print(t, str(b.get("source")));
    }

    /** Sends the ticket to the "printer": the print-finish broadcast follows a second later, as a print job would. */
    Map<String, Object> print(Map<String, Object> t, String source) {
        String token = UUID.randomUUID().toString();
        String text = payload("printJob", map("source", source, "token", token, "ticketData", t, "printMsg", labels.get("print-finish")));
        printer.schedule(() -> publish("cmd/queue/%s/show-print-finish", text), 1, TimeUnit.SECONDS);
        return map("response", "success", "printData", map("token", token), "ticketData", t);
    }

    /** status is a Ticket.Status value: wait, called, seated or skip. */
    void setStatus(Map<String, Object> t, String status) {
        String now = LocalTime.now().format(TIME);
        if (status.equals("wait")) {
            t.put("called", false);
            t.put("calltime", "");
        }
        if (status.equals("called") && !bool(t.get("called"))) {
            t.put("called", true);
            t.put("calltime", now);
        }
        t.put("seated", status.equals("seated"));
        t.put("seattime", status.equals("seated") ? now : "");
        t.put("skipped", status.equals("skip"));
        t.put("skiptime", status.equals("skip") ? now : "");
        history.remove(t.get("id"));
        if (!active(t)) history.add((String) t.get("id"));
    }

    boolean active(Map<String, Object> t) {
        return !bool(t.get("seated")) && !bool(t.get("skipped"));
    }

    Map<String, Object> find(Object group, Object digits) {
        for (Map<String, Object> t : tickets.values())
            if (t.get("group").equals(num(group)) && t.get("ticket").equals(digits)) return t;
        throw new IllegalArgumentException("no ticket " + digits + " in queue " + group);
    }

    Map<String, Object> next(int group) {
        for (Map<String, Object> t : tickets.values())
            if (active(t) && !bool(t.get("called")) && t.get("group").equals(group)) return t;
        throw new IllegalArgumentException("no waiting ticket in queue " + group);
    }

    /** QueuingStatus of the queued tickets, or of the history (latest first). */
    Map<String, Object> queuing(boolean done) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (done) for (int i = history.size() - 1; i >= 0; i--) list.add(tickets.get(history.get(i)));
        else for (Map<String, Object> t : tickets.values()) if (active(t)) list.add(t);
        Map<String, Object> byId = map(), groups = map(), byPeriod = map();
        for (Map<String, Object> t : list) byId.put((String) t.get("id"), t);
        for (Map<String, Object> queue : queues) {
            int group = num(queue.get("group"));
            List<String> waiting = new ArrayList<>();
            int length = 0;
            for (Map<String, Object> t : tickets.values()) {
                if (!active(t) || !t.get("group").equals(group)) continue;
                length++;
                if (!bool(t.get("called"))) waiting.add((String) t.get("fullTicketNo"));
            }
            groups.put(String.valueOf(group), map("tickets", ids(list, "group", group),
                    "latest", numbers.containsKey(group) ? queue.get("prefix") + String.format("%03d", numbers.get(group)) : null,
                    "nextCall", waiting.isEmpty() ? null : waiting.get(0), "lastCalled", lastCalled.get(group),
                    "waiting", waiting.size(), "queueLen", length));
        }
        for (Map<String, Object> period : periods) byPeriod.put(str(period.get("code")), ids(list, "period", period.get("code")));
        return map("tickets", byId, "all", new ArrayList<>(byId.keySet()), "groups", groups, "periods", byPeriod);
    }

    List<String> ids(List<Map<String, Object>> list, String key, Object value) {
        List<String> ids = new ArrayList<>();
        for (Map<String, Object> t : list) if (value.equals(t.get(key))) ids.add((String) t.get("id"));
        return ids;
    }

    void queuesChanged() {
        publish("dt/queue/%s/ticket-list", payload("queue", queuing(false)));
        publish("dt/queue/%s/history-list", payload("history", queuing(true)));
    }

    // endregion

    // region Booking

    Map<String, Object> reservation(Map<String, Object> b, Map<String, Object> r) {
        String now = LocalDateTime.now().format(DATE_TIME);
        String date = str(b.get("bookingDate"));
        String period = day(LocalDateTime.parse(date, DATE_TIME))[1];
        if (r == null) {
            String id = String.valueOf(reservations.size() + 1);
            r = map("ref", String.format("R%04d", reservations.size() + 1), "id", id, "onlineBookingId", "-1",
                    "memberCode", "", "memberLevel", "", "createDate", now);
            for (String flag : RESERVATION_FLAGS) {
                r.put(flag, false);
                r.put(flag + "Date", "");
            }
            reservations.put(id, r);
        } else {
            r.put("editted", true);
            r.put("edittedDate", now);
        }
        int pax = num(b.get("pax"));
        r.putAll(map("name", str(b.get("name")), "title", str(b.get("title")), "tel", str(b.get("tel")), "pax", pax,
                "adult", pax, "child", 0, "bookingDate", date, "period", period, "category", str(b.get("category")),
                "specialRequest", str(b.get("specialRequest"))));
        bookingChanged();
        return r;
    }

    /** status: waiting, or the name of the flag to set (arrived, cancelled, noShow, callSuccess, callFail). */
    Map<String, Object> markReservation(Map<String, Object> r, String status) {
        if (status.equals("waiting")) {
            for (String flag : new String[]{"arrived", "cancelled", "noShow"}) {
                r.put(flag, false);
                r.put(flag + "Date", "");
            }
        } else if (r.containsKey(status + "Date")) {
            r.put(status, true);
            r.put(status + "Date", LocalDateTime.now().format(DATE_TIME));
        } else throw new IllegalArgumentException("unknown status " + status);
        bookingChanged();
        return r;
    }

    Map<String, Object> bookingList() {
        Map<String, Object> byDate = new TreeMap<>();
        for (Map<String, Object> r : reservations.values()) {
            String date = LocalDateTime.parse(str(r.get("bookingDate")), DATE_TIME).format(DATE);
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) byDate.computeIfAbsent(date, k -> new ArrayList<>());
            list.add(r);
        }
        return byDate;
    }

    void bookingChanged() {
        publish("dt/queue/%s/booking-list", payload("booking", bookingList()));
    }

    Map<String, Object> bookingSettings() {
        Map<String, Object> byDate = new TreeMap<>();
        Set<String> dates = new TreeSet<>(quotas.keySet());
        dates.addAll(fullBooks.keySet());
        for (String date : dates) {
            List<Object> quotaList = new ArrayList<>(), fullBookList = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> period : quotas.getOrDefault(date, map()).entrySet())
                for (Map.Entry<String, Object> slot : period.getValue().entrySet())
                    quotaList.add(map("date", slot.getKey(), "period", period.getKey(), "quota", slot.getValue()));
            for (Map.Entry<String, Object> period : fullBooks.getOrDefault(date, map()).entrySet())
                fullBookList.add(map("period", period.getKey(), "full", period.getValue()));
            byDate.put(date, map("quotas", quotaList, "fullBooks", fullBookList));
        }
        return byDate;
    }

    Map<String, Object> bookingSettingsChanged() {
        Map<String, Object> settings = bookingSettings();
        publish("dt/queue/%s/booking-quota", payload("settings", settings));
        return settings;
    }

    /** The booking day and time period whose booking window (from .. getTo, ends included) holds the time. */
    String[] day(LocalDateTime time) {
        for (LocalDate date = time.toLocalDate(); !date.isBefore(time.toLocalDate().minusDays(1)); date = date.minusDays(1))
            for (Map<String, Object> period : periods) {
                LocalDateTime start = date.atTime(LocalTime.parse(str(period.get("from"))));
                LocalDateTime end = date.atTime(LocalTime.parse(str(period.get("getTo"))));
                if (!end.isAfter(start)) end = end.plusDays(1);
                if (!time.isBefore(start) && !time.isAfter(end)) return new String[]{date.format(DATE), str(period.get("code"))};
            }
        throw new IllegalArgumentException("no time period takes bookings at " + time);
    }

    // endregion

    // region MQTT

    synchronized boolean connect() {
        if (mqtt.isConnected()) return true;
        try {
            mqtt.connect(new MqttConnectOptions());
            // Each device announces itself on dt/<application>/<android id>/connected
            mqtt.subscribe("dt/+/+/connected", 1, (topic, message) -> devices.add(topic.split("/")[2]));
            return true;
        } catch (MqttException e) {
            System.out.println("MQTT broker not reached: " + e);
            return false;
        }
    }

    /** Publishes the payload on the topic of every device seen (topic: a format with %s for the Android id). */
    synchronized void publish(String topic, String payload) {
        if (!connect()) return;
        for (String device : devices) {
            try {
                mqtt.publish(String.format(topic, device), payload.getBytes(StandardCharsets.UTF_8), 1, false);
            } catch (MqttException e) {
                System.out.println("MQTT publish failed: " + e);
            }
        }
    }

    String payload(String key, Object value) {
        return json.toJson(map("actionId", UUID.randomUUID().toString(), key, value));
    }

    // endregion

    @SuppressWarnings("unchecked")
    void walk(List<Map<String, Object>> categories, String parent) {
        if (categories == null) return;
        for (Map<String, Object> category : categories) {
            if (parent != null) parents.put(str(category.get("code")), parent);
            walk((List<Map<String, Object>>) category.get("subCategories"), str(category.get("code")));
        }
    }

    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return query;
    }

    @SuppressWarnings("unchecked")
    static <V> Map<String, V> map(Object... keysAndValues) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
        return map;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(String.valueOf(o));
    }

    /** Plain JSON booleans and the 1/0 form (@BooleanInt). */
    static boolean bool(Object o) {
        return o instanceof Number ? ((Number) o).intValue() != 0 : Boolean.TRUE.equals(o);
    }
}

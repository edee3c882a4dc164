// Stand-in for the app's backend: the in-memory state (accounts, tokens, SMS codes, jobs, chats, orders), seeded from seed.json.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubs.backend.StubBackend.*;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();
    static JsonObject seed = new JsonObject();
    static final Map<Integer, Account> accounts = new LinkedHashMap<>();
    static final Map<String, Session> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    static final Map<String, Sms> sms = new HashMap<>();
    static final Map<String, JsonObject> jobs = new LinkedHashMap<>(), applications = new LinkedHashMap<>(), bids = new LinkedHashMap<>();
    static final Map<String, Chat> chats = new LinkedHashMap<>();
    static final Map<Integer, JsonObject> orders = new LinkedHashMap<>(), documents = new LinkedHashMap<>();
    static final Set<Integer> paidOrders = new HashSet<>();
    /** Uploaded images by their URL path ("stub/images/..."). */
    static final Map<String, Raw> files = new HashMap<>();
    /** "accountId:jobId", "accountId:companyId", "blockerAccountId:blockedAccountId" and so on. */
    static final Set<String> favorites = new LinkedHashSet<>(), follows = new LinkedHashSet<>(), hiddenCompanies = new HashSet<>(),
            blocks = new HashSet<>(), reportedJobs = new HashSet<>(), complainedMessages = new HashSet<>();
    static final List<JsonObject> complaints = new ArrayList<>(), evaluations = new ArrayList<>(), notifications = new ArrayList<>(),
            supports = new ArrayList<>(), contactLog = new ArrayList<>(), calls = new ArrayList<>(), reviews = new ArrayList<>(), pageViews = new ArrayList<>(),
            /** Answers to the survey after an answered masked call, by application. */
            surveys = new ArrayList<>();
    static final Map<Integer, String> callsSeen = new HashMap<>();
    /** Profile details a company asked a candidate for: "companyAccountId:candidateAccountId:questionType". */
    static final Set<String> questions = new LinkedHashSet<>();
    static boolean maintenance;
    static int tokenSeconds = 3600, nextId = 5000;

    static final class Account {
        int accountId, accountType, companyId, candidateId, accountStatus = 2, lastRedeemedSms;
        JsonObject phone = new JsonObject(), profile = new JsonObject();
        /** Rate-us state (isRatingFormDisplayable, isRatingFormDisplayedOnce, ratingPoint); null: rating is off for the account. */
        JsonObject rating;
        boolean suspended, deleted;
        /** Masked calls (the phone-masking feature) are on for the account. */
        boolean phoneMasking;
        /** The reason given when the account was frozen or deleted (feedbackId, feedbackDescription). */
        JsonObject closeReason;
        double jobRight, jobRightUsed, jobRightGift;
        /** Ids of the seed's products the company may order (GET ecommerce/products); null: all of them. */
        List<Integer> products;
        String lastCode = "";
        Set<String> devices = new HashSet<>(), approvals = new HashSet<>(), notificationIds = new HashSet<>();
        Set<Integer> confirmations = new HashSet<>();
        String key() { return phoneKey(phone); }
    }

    record Session(String token, int accountId, long expires) {}

    static final class Sms { String code; long expires; JsonObject pendingPhone; }

    static final class Chat {
        String chatId, jobId = "", applicationId = "", bidId = "";
        int companyAccountId, candidateAccountId, lastMessageId;
        List<JsonObject> messages = new ArrayList<>();
        Map<Integer, Integer> lastRead = new HashMap<>();
        Set<Integer> deletedBy = new HashSet<>();
        String creationDate = now(), lastModifyDate = now();
    }

    static void load(String file) throws Exception {
        Path p = Path.of(file);
        if (Files.exists(p)) seed = JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8).replace("http://127.0.0.1/", "http://127.0.0.1:" + httpPort + "/")).getAsJsonObject();
        else System.out.println("[stub-backend] seed " + file + " not found, starting empty");
        tokenSeconds = seed.has("tokenSeconds") ? seed.get("tokenSeconds").getAsInt() : tokenSeconds;
        for (JsonElement e : list(seed, "accounts")) {
            Account a = GSON.fromJson(e, Account.class);
            accounts.put(a.accountId, a);
            nextId = Math.max(nextId, a.accountId + 1);
        }
        for (JsonElement e : list(seed, "jobs")) jobs.put(s(e.getAsJsonObject(), "jobId"), CompanyRoutes.normalize(e.getAsJsonObject()));
        for (JsonElement e : list(seed, "applications")) applications.put(s(e.getAsJsonObject(), "applicationId"), e.getAsJsonObject());
        for (JsonElement e : list(seed, "bids")) bids.put(s(e.getAsJsonObject(), "bidId"), e.getAsJsonObject());
        for (JsonElement e : list(seed, "notifications")) notifications.add(e.getAsJsonObject());
        for (JsonElement e : list(seed, "calls")) calls.add(e.getAsJsonObject());
        for (JsonElement e : list(seed, "chats")) {
            JsonObject c = e.getAsJsonObject();
            Chat chat = newChat(i(c, "companyAccountId"), i(c, "candidateAccountId"), s(c, "jobId"), s(c, "applicationId"), "");
            for (JsonElement m : list(c, "messages")) ChatSocket.addMessage(chat, i(m.getAsJsonObject(), "userId"), s(m.getAsJsonObject(), "message"), 1);
        }
    }

    static int id() { return ++nextId; }
    static String uid() { return Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE); }

    static String phoneKey(JsonObject phone) {
        return phone == null ? "" : (s(phone, "countryCallingCode") + s(phone, "areaCode") + s(phone, "number")).replaceAll("\\D", "");
    }

    static Account byPhone(String key, int accountType) {
        Account any = null;
        for (Account a : accounts.values()) {
            if (a.deleted || !a.key().equals(key)) continue;
            if (a.accountType == accountType) return a;
            any = a;
        }
        return accountType == 0 ? any : null;
    }

    static Account byPhoneAnyType(String key, int preferred) { Account a = byPhone(key, preferred); return a != null ? a : byPhone(key, 0); }

    static Account companyAccount(int companyId) {
        for (Account a : accounts.values()) if (a.accountType == 1 && a.companyId == companyId) return a;
        return null;
    }

    static Account candidateById(int candidateId) {
        for (Account a : accounts.values()) if (a.accountType == 2 && (a.candidateId == candidateId || a.accountId == candidateId)) return a;
        return null;
    }

    /** Issues a fresh 6-digit SMS code for the phone key, prints it and keeps it for 10 minutes. */
    static String issueSms(String key, JsonObject pendingPhone) {
        Sms m = new Sms();
        m.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        m.expires = System.currentTimeMillis() + 600_000;
        m.pendingPhone = pendingPhone;
        sms.put(key, m);
        System.out.println("[stub-backend] SMS to +" + key + ": code " + m.code);
        return m.code;
    }

    /** The SMS for key if code matches and is unexpired; otherwise fails with the app's wrong-code message. */
    static Sms checkSms(String key, String code) {
        require(code, "Doğrulama kodu");
        Sms m = sms.get(key);
        if (m == null || m.expires < System.currentTimeMillis()) throw new Fail(400, "1011", "Doğrulama kodunun süresi doldu. Lütfen yeni kod isteyin.");
        if (!m.code.equals(code.trim())) throw new Fail(400, "1010", "Doğrulama kodu hatalı.");
        return m;
    }

    static Session issueToken(int accountId, Map<String, Session> into, long seconds) {
        Session s = new Session(uid() + uid() + uid(), accountId, System.currentTimeMillis() + seconds * 1000);
        into.put(s.token(), s);
        return s;
    }

    static Session session(String token) {
        Session s = tokens.get(token);
        if (s == null || s.expires() < System.currentTimeMillis()) return null;
        Account a = accounts.get(s.accountId());
        if (s.accountId() != 0 && (a == null || a.deleted || a.suspended)) return null;
        return s;
    }

    static void revoke(int accountId) {
        tokens.values().removeIf(s -> s.accountId() == accountId);
        refreshTokens.values().removeIf(s -> s.accountId() == accountId);
    }

    static JsonObject job(String jobId) {
        JsonObject j = jobs.get(jobId == null ? "" : jobId.trim());
        if (j == null) throw new Fail(404, "1404", "İlan bulunamadı.");
        return j;
    }

    static JsonObject companyProfile(int companyId) { Account a = companyAccount(companyId); return a == null ? new JsonObject() : a.profile; }

    static Chat newChat(int companyAccountId, int candidateAccountId, String jobId, String applicationId, String bidId) {
        Chat c = new Chat();
        c.chatId = "chat-" + id();
        c.companyAccountId = companyAccountId; c.candidateAccountId = candidateAccountId;
        c.jobId = jobId; c.applicationId = applicationId; c.bidId = bidId;
        chats.put(c.chatId, c);
        return c;
    }

    static Chat chatBetween(int companyAccountId, int candidateAccountId) {
        for (Chat c : chats.values()) if (c.companyAccountId == companyAccountId && c.candidateAccountId == candidateAccountId) return c;
        return null;
    }

    /** A notification whose tap opens the app's screen for target (a deep-link action type), with its key/value params. */
    static void notify(int accountId, String title, String text, String target, String buttonText, String... params) {
        JsonArray links = new JsonArray();
        for (int k = 0; k + 1 < params.length; k += 2) links.add(o("key", params[k], "value", params[k + 1]));
        notifications.add(o("accountId", accountId, "guid", uid(), "title", title, "text", text, "target", target, "targetButtonText", buttonText,
                "creationDate", now(), "sendDate", now(), "isRead", false, "params", links));
    }

    /** A static answer from seed.json "static", keyed by "METHOD path". */
    static JsonElement fixed(String path) {
        JsonElement e = obj(seed, "static") == null ? null : obj(seed, "static").get(path);
        return e == null ? new JsonObject() : e.deepCopy();
    }
}

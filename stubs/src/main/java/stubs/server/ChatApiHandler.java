// Stand-in for the OpenAI-style chat-completion and moderation API (POST v1/chat/completions and
// v1/moderations) that the app's ChatGptApiService calls; no such service can be reached here and no
// model runs here. It answers in that API's JSON shapes, computed from the request:
//  - moderation flags an input holding a word of its small list, under that word's category;
//  - a completion answers the last user message from the user's own words (pronouns turned round),
//    within the word limit the message asks for ("... N words ..."), the sentence asking it left out.
// A request without the server's API key as Bearer token gets 401. Started by StubServers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatApiHandler implements HttpHandler {
    private static final Pattern WORD_LIMIT = Pattern.compile("(\\d+)\\s+words?\\b", Pattern.CASE_INSENSITIVE);
    private static final List<String> CATEGORIES = Arrays.asList("sexual", "hate", "harassment", "self-harm",
            "sexual/minors", "hate/threatening", "violence/graphic", "self-harm/intent", "self-harm/instructions",
            "harassment/threatening", "violence");
    private static final Map<String, String> FLAGGED_WORDS = new HashMap<>();
    private static final Map<String, String> REFLECTIONS = new HashMap<>();

    static {
        for (String word : new String[]{"kill", "murder", "stab", "shoot"}) FLAGGED_WORDS.put(word, "violence");
        for (String word : new String[]{"nude", "naked", "porn"}) FLAGGED_WORDS.put(word, "sexual");
        for (String word : new String[]{"suicide"}) FLAGGED_WORDS.put(word, "self-harm");
        for (String word : new String[]{"nazi"}) FLAGGED_WORDS.put(word, "hate");
        String[] pairs = {"i", "you", "me", "you", "my", "your", "mine", "yours", "myself", "yourself", "am", "are",
                "i'm", "you're", "you", "I", "your", "my", "yours", "mine", "yourself", "myself", "you're", "I'm"};
        for (int i = 0; i < pairs.length; i += 2) REFLECTIONS.put(pairs[i], pairs[i + 1]);
    }

    private final String apiKey;

    ChatApiHandler(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            StubServers.send(exchange, 405, StubServers.error("Use POST", "invalid_request_error"));
            return;
        }
        if (!("Bearer " + apiKey).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            StubServers.send(exchange, 401, StubServers.error("Incorrect API key provided", "invalid_request_error"));
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            StubServers.send(exchange, 400, StubServers.error("The body is not a JSON object", "invalid_request_error"));
            return;
        }
        String reply = exchange.getRequestURI().getPath().endsWith("moderations") ? moderate(request) : complete(request);
        if (reply == null) {
            StubServers.send(exchange, 400, StubServers.error("The request holds no text to answer", "invalid_request_error"));
        } else {
            StubServers.send(exchange, 200, reply);
        }
    }

    private static String moderate(JsonObject request) {
        if (!request.has("input")) return null;
        Map<String, Integer> hits = new HashMap<>();
        // The input is read as one string, while the real moderation endpoint also takes an array
        // of strings and answers with one result for each.
        for (String word : words(request.get("input").getAsString())) {
            String category = FLAGGED_WORDS.get(word);
            if (category != null) hits.merge(category, 1, Integer::sum);
        }
        JsonObject categories = new JsonObject();
        JsonObject scores = new JsonObject();
        for (String category : CATEGORIES) {
            int count = hits.getOrDefault(category, 0);
            categories.addProperty(category, count > 0);
            // Scores come from the count of listed words, not from a model: one hit in a category
            // gives 0.75, two or more give 1.0, and none gives 0.0.
            scores.addProperty(category, count == 0 ? 0.0 : Math.min(1.0, 0.5 + 0.25 * count));
        }
        JsonObject result = new JsonObject();
        result.addProperty("flagged", !hits.isEmpty());
        result.add("categories", categories);
        result.add("category_scores", scores);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject response = new JsonObject();
        response.addProperty("id", "modr-" + UUID.randomUUID());
        response.addProperty("model", "text-moderation-stand-in");
        response.add("results", results);
        return response.toString();
    }

    private static String complete(JsonObject request) {
        String userText = null;
        int promptWords = 0;
        if (request.has("messages")) {
            for (JsonElement element : request.getAsJsonArray("messages")) {
                JsonObject message = element.getAsJsonObject();
                String content = message.get("content").getAsString();
                promptWords += words(content).size();
                if ("user".equals(message.get("role").getAsString())) userText = content;
            }
        }
        if (userText == null) return null;

        // Fields such as max_tokens are never read. Unlike the real API, only a word limit written
        // in the user's text can cut the reply and set finish_reason to length.
        int limit = 50;
        StringBuilder said = new StringBuilder();
        for (String sentence : userText.split("(?<=[.!?])\\s+")) {
            Matcher matcher = WORD_LIMIT.matcher(sentence);
            if (matcher.find()) {
                limit = Integer.parseInt(matcher.group(1));
            } else {
                said.append(said.length() == 0 ? "" : " ").append(sentence);
            }
        }
        List<String> answer = new ArrayList<>();
        answer.add("So");
        String previous = "";
        for (String token : said.toString().replaceAll("[.!?]+$", "").trim().split("\\s+")) {
            String lower = token.toLowerCase(Locale.ROOT);
            String reflected = "are".equals(lower) && "you".equals(previous) ? "am" : REFLECTIONS.get(lower);
            if (!token.isEmpty()) answer.add(reflected != null ? reflected : answer.size() == 1 ? lower : token);
            previous = lower;
        }
        answer.set(answer.size() - 1, answer.get(answer.size() - 1) + "?");
        answer.addAll(Arrays.asList("Tell", "me", "more."));
        boolean cut = answer.size() > limit;
        String content = String.join(" ", cut ? answer.subList(0, Math.max(limit, 1)) : answer);

        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", content);
        JsonObject choice = new JsonObject();
        choice.addProperty("index", 0);
        choice.add("message", message);
        choice.addProperty("finish_reason", cut ? "length" : "stop");
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject usage = new JsonObject();
        int completionWords = words(content).size();
        // These usage figures are word counts taken by words, not the model tokens the real API
        // reports.
        usage.addProperty("prompt_tokens", promptWords);
        usage.addProperty("completion_tokens", completionWords);
        usage.addProperty("total_tokens", promptWords + completionWords);
        JsonObject response = new JsonObject();
        response.addProperty("id", "chatcmpl-" + UUID.randomUUID());
        response.addProperty("object", "chat.completion");
        response.addProperty("created", System.currentTimeMillis() / 1000);
        response.addProperty("model", request.has("model") ? request.get("model").getAsString() : "");
        response.add("choices", choices);
        response.add("usage", usage);
        return response.toString();
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
            if (!word.isEmpty()) words.add(word);
        }
        return words;
    }
}

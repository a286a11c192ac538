/*
 * Parses the answer, drops a top-level "data" that is an empty string, then walks every object and
 * array, turning whole-valued numbers into integers, and serialises the result with a default
 * Gson. Objects and arrays are changed in place and returned as they are.
 */
package y4;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Readies an answer, serialised back from its untyped form, for parsing into a model: whole numbers
 * that the untyped form turned into 1.0 become 1 again, and an empty-string "data" becomes null.
 */
public class JsonDataUtils {
    public static String convert(String json) {
        JsonElement root = JsonParser.parseString(json);
        if (root.isJsonObject()) {
            JsonObject obj = root.getAsJsonObject();
            JsonElement data = obj.get("data");
            // Removing the key, rather than storing null, leaves the model's field unset, which is
            // null for an object field. A number or boolean "data" is kept, since its string form
            // is never empty.
            if (data != null && data.isJsonPrimitive() && data.getAsString().isEmpty()) obj.remove("data");
        }
        return new Gson().toJson(wholeNumbers(root));
    }

    private static JsonElement wholeNumbers(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(wholeNumbers(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) array.set(i, wholeNumbers(array.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            BigDecimal number = e.getAsBigDecimal();
            // Stripped of trailing zeros, 1.0 has scale 0 and becomes 1, 1E+3 has scale -3 and
            // becomes 1000, and 1.50 keeps scale 1 and stays as it is. Zero is tested by its sign,
            // so 0.0 becomes 0 whatever its scale.
            if (number.signum() == 0 || number.stripTrailingZeros().scale() <= 0) {
                return new JsonPrimitive(number.toBigInteger());
            }
        }
        return e;
    }
}

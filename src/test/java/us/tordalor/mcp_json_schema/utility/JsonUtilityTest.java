/*
 * Checks that the shared JsonUtility mapper keeps its settings: map keys are written sorted and
 * indented, enum names are read in any case, nulls become primitive defaults, and parse errors
 * quote the source text. Each test makes one mapper call and asserts its exact output or message.
 */
package us.tordalor.mcp_json_schema.utility;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DayOfWeek;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import tools.jackson.core.JacksonException;

/**
 * Fails when a setting of the shared mapper is lost.
 */
class JsonUtilityTest {

  @Test
  void writesMapEntriesSortedByKeyAndIndented() {
    // Insertion order is b then a, so only the sorting setting can put a first.
    final Map<String, Integer> map = new LinkedHashMap<>();
    map.put("b", 2);
    map.put("a", 1);
    final String json = JsonUtility.mapper.writeValueAsString(map);
    // The expected text pins both the key order and the two-space indentation.
    assertEquals("{\n  \"a\" : 1,\n  \"b\" : 2\n}", json);
  }

  @Test
  void readsEnumNamesInAnyCaseAndNullPrimitivesAsDefaults() {
    // Lowercase "monday" matches MONDAY only when enum names are read without regard to case.
    assertEquals(DayOfWeek.MONDAY, JsonUtility.mapper.readValue("\"monday\"", DayOfWeek.class));
    // The null element becomes 0 instead of failing, so null must map to the int default.
    assertArrayEquals(new int[] {0, 7}, JsonUtility.mapper.readValue("[null, 7]", int[].class));
  }

  @Test
  void parseErrorLocationShowsTheSourceText() {
    final JacksonException error = assertThrows(JacksonException.class,
        () -> JsonUtility.mapper.readValue("[1, }", int[].class));
    // The message is passed as assertion text so that a failure shows the actual error location.
    assertTrue(error.getMessage().contains("\"[1, }\""), error.getMessage());
  }
}

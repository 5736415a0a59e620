/*
 * Builds one shared Jackson 3 mapper at class load through a private configuring method; code in
 * this package reads the static field, and the private constructor blocks instances.
 */
package us.tordalor.mcp_json_schema.utility;

import java.util.Objects;

import tools.jackson.core.StreamReadFeature;
import tools.jackson.core.StreamWriteFeature;
import tools.jackson.databind.DeserializationFeature;
import tools.jackson.databind.MapperFeature;
import tools.jackson.databind.ObjectMapper;
import tools.jackson.databind.SerializationFeature;
import tools.jackson.databind.cfg.MapperBuilder;
import tools.jackson.databind.json.JsonMapper;

class JsonUtility {

  // Jackson3 JSON processing
  static final ObjectMapper mapper;

  static {
    // The JSON builder makes the field a JsonMapper, and all its settings are fixed before build,
    // so the field is never reconfigured.
    mapper = newConfiguredObjectMapper(JsonMapper.builder());
  }

  private static ObjectMapper newConfiguredObjectMapper(
      final MapperBuilder<? extends ObjectMapper, ?> mapperBuilder) {
    Objects.requireNonNull(mapperBuilder, "No mapper builder provided");

    mapperBuilder.enable(StreamReadFeature.INCLUDE_SOURCE_IN_LOCATION);
    mapperBuilder.enable(StreamReadFeature.IGNORE_UNDEFINED);
    // A JSON null read into a primitive gives that primitive's default value instead of failing.
    mapperBuilder.disable(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES);

    mapperBuilder.enable(StreamWriteFeature.IGNORE_UNKNOWN);
    // Sorting map entries by key, along with indenting, gives serialized maps a stable, readable
    // order.
    mapperBuilder.enable(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS);
    mapperBuilder.enable(SerializationFeature.INDENT_OUTPUT);
    mapperBuilder.enable(SerializationFeature.USE_EQUALITY_FOR_OBJECT_ID);

    // Enum values match regardless of letter case.
    mapperBuilder.enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS);

    return mapperBuilder.build();
  }

  private JsonUtility() {}
}

/**
 * Model Context Protocol Schema Implementation
 */
module us.tordalor.mcp_json_schema {

  requires tools.jackson.databind;
  requires tools.jackson.core;
  requires jakarta.validation;
  requires java.logging;

  // Only the utility package is visible to other modules; everything else stays internal.
  exports us.tordalor.mcp_json_schema.utility;
}

/*
 * Builds the protobuf file descriptor for the batch messages and exposes, for each message, the
 * descriptor and field accessor table that reflection-based access uses. The first static block
 * parses the embedded serialized descriptor, resolving it against the Telemetry file's descriptor.
 * Its assigner callback stores the built result in the descriptor field. The static fields below
 * then read message types by index from that descriptor. Java runs static blocks and field
 * initializers in textual order, so the parsing block must stay above those fields or they would
 * see a null descriptor.
 */
package com.microsoft.localforwarder.library.inputs.contracts;

import com.microsoft.applicationinsights.core.dependencies.google.protobuf.ExtensionRegistry;
import com.microsoft.applicationinsights.core.dependencies.google.protobuf.ExtensionRegistryLite;

public final class TelemetryBatchOuterClass {
  private TelemetryBatchOuterClass() {
  }

  /**
   * No extensions are declared here, so registering does nothing.
   */
  public static void registerAllExtensions(
    ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
    ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it the call would bind to this same method and
    // recurse until the stack overflows.
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  public static com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
    // Set once by the assigner during class initialization, so callers outside this class see a
    // non-null value.
    return descriptor;
  }

  private static com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor
    descriptor;

  static {
    String[] descriptorData = {
      "\n\024TelemetryBatch.proto\022\tcontracts\032\017Telem" +
        "etry.proto\"\014\n\nAiResponse\"5\n\016TelemetryBatc" +
        "h\022#\n\005items\030\001 \003(\0132\024.contracts.Telemetry2b" +
        "\n\022AITelemetryService\022L\n\022SendTelemetryBatc" +
        "h\022\031.contracts.TelemetryBatch\032\025.contracts." +
        "AiResponse\"\000(\0010\001Bm\n5com.microsoft.localfo" +
        "rwarder.library.inputs.contractsP\001\252\0021Mic" +
        "rosoft.LocalForwarder.Library.Inputs.Cont" +
        "ractsb\006proto3"
    };
    // internalBuildGeneratedFileFrom calls this with the built descriptor; returning null means
    // there is no extension registry to fill.
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
          com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Dependencies must be passed in so type references to Telemetry resolve; calling
    // TelemetryOuterClass.getDescriptor() also forces that class to initialize first.
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor[] {
          TelemetryOuterClass.getDescriptor(),
        }, assigner);
  }

  /**
   * Index 0 depends on the order of message types in the serialized descriptor; reordering them
   * breaks these lookups.
   */
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.Descriptor
    internal_static_contracts_AiResponse_descriptor =
    getDescriptor().getMessageTypes().get(0);
  /**
   * An empty name array means the accessor table maps no fields.
   */
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_contracts_AiResponse_fieldAccessorTable = new
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
    internal_static_contracts_AiResponse_descriptor,
    new java.lang.String[] { });
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.Descriptor
    internal_static_contracts_TelemetryBatch_descriptor =
    getDescriptor().getMessageTypes().get(1);
  /**
   * "Items" is the camel-case field name the table uses to find accessor methods named after it.
   */
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_contracts_TelemetryBatch_fieldAccessorTable = new
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
    internal_static_contracts_TelemetryBatch_descriptor,
    new java.lang.String[] { "Items", });

  static {
    // The dependency was already initialized by the block above, so this call just returns its
    // built descriptor.
    TelemetryOuterClass.getDescriptor();
  }
}

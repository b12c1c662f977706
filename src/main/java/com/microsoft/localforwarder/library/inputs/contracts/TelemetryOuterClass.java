/*
 * Builds the protobuf file descriptor for the Telemetry message and exposes the descriptors and
 * field accessor tables that reflection-based access to Telemetry and its nested tags entry relies
 * on. The first static block parses the embedded serialized descriptor against nine dependency
 * descriptors: the wrappers file and one per payload type. Its assigner stores the result in the
 * descriptor field. Field initializers then pick message types by index. Because static code runs
 * top to bottom, the parsing block has to precede those fields; if it moved below them they would
 * call getMessageTypes on null.
 */
package com.microsoft.localforwarder.library.inputs.contracts;

import com.microsoft.applicationinsights.core.dependencies.google.protobuf.ExtensionRegistry;
import com.microsoft.applicationinsights.core.dependencies.google.protobuf.ExtensionRegistryLite;
import com.microsoft.applicationinsights.core.dependencies.google.protobuf.WrappersProto;

public final class TelemetryOuterClass {
  private TelemetryOuterClass() {
  }

  /**
   * No extensions are declared, so this has nothing to register.
   */
  public static void registerAllExtensions(
    ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
    ExtensionRegistry registry) {
    // The cast is required to reach the Lite overload; passing registry directly would resolve to
    // this method again and recurse without end.
    registerAllExtensions(
      (ExtensionRegistryLite) registry);
  }

  public static com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
    // Assigned by the callback inside the static block, before any other class can call this.
    return descriptor;
  }

  private static com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor
    descriptor;

  static {
    String[] descriptorData = {
      "\n\017Telemetry.proto\022\tcontracts\032\036google/proto" +
        "buf/wrappers.proto\032\013Event.proto\032\rMessage." +
        "proto\032\014Metric.proto\032\017Exception.proto\032\020Dep" +
        "endency.proto\032\022Availability.proto\032\016PageVi" +
        "ew.proto\032\rRequest.proto\"\323\004\n\tTelemetry\022\013\n" +
        "\003ver\030\001 \001(\005\022\024\n\014dataTypeName\030\002 \001(\t\022\020\n\010date" +
        "Time\030\003 \001(\t\0222\n\014samplingRate\030\004 \001(\0132\034.google" +
        ".protobuf.DoubleValue\022\026\n\016sequenceNumber\030" +
        "\005 \001(\t\022\032\n\022instrumentationKey\030\006 \001(\t\022,\n\004tags" +
        "\030\007 \003(\0132\036.contracts.Telemetry.TagsEntry\022!\n" +
        "\005event\030\010 \001(\0132\020.contracts.EventH\000\022%\n\007messa" +
        "ge\030\t \001(\0132\022.contracts.MessageH\000\022#\n\006metric\030" +
        "\n \001(\0132\021.contracts.MetricH\000\022)\n\texception\030" +
        "\013 \001(\0132\024.contracts.ExceptionH\000\022+\n\ndependen" +
        "cy\030\014 \001(\0132\025.contracts.DependencyH\000\022/\n\014avai" +
        "lability\030\r \001(\0132\027.contracts.AvailabilityH\000" +
        "\022\'\n\010pageView\030\016 \001(\0132\023.contracts.PageViewH\000" +
        "\022%\n\007request\030\017 \001(\0132\022.contracts.RequestH\000\032+" +
        "\n\tTagsEntry\022\013\n\003key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\002" +
        "8\001B\006\n\004dataBm\n5com.microsoft.localforwarder" +
        ".library.inputs.contractsP\001\252\0021Microsoft." +
        "LocalForwarder.Library.Inputs.Contractsb\006" +
        "proto3"
    };
    // The library invokes this once the descriptor is built; a null return tells it there are no
    // extensions to register.
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
          com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Every file the serialized data imports must appear in this array, or type references such as
    // DoubleValue and the payload messages cannot be resolved. Each getDescriptor call also
    // initializes that class before this one finishes.
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.FileDescriptor[] {
          WrappersProto.getDescriptor(),
          EventOuterClass.getDescriptor(),
          MessageOuterClass.getDescriptor(),
          MetricOuterClass.getDescriptor(),
          ExceptionOuterClass.getDescriptor(),
          DependencyOuterClass.getDescriptor(),
          AvailabilityOuterClass.getDescriptor(),
          PageViewOuterClass.getDescriptor(),
          RequestOuterClass.getDescriptor(),
        }, assigner);
  }

  /**
   * Index 0 follows the order of message types inside the serialized descriptor.
   */
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.Descriptor
    internal_static_contracts_Telemetry_descriptor =
    getDescriptor().getMessageTypes().get(0);
  /**
   * Sixteen names: the fifteen fields in descriptor order followed by the oneof name "Data", which
   * backs Telemetry.DataCase and getDataCase. Adding a field means inserting its name at the
   * matching position.
   */
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_contracts_Telemetry_fieldAccessorTable = new
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
    internal_static_contracts_Telemetry_descriptor,
    new java.lang.String[] { "Ver", "DataTypeName", "DateTime", "SamplingRate", "SequenceNumber", "InstrumentationKey", "Tags", "Event", "Message", "Metric", "Exception", "Dependency", "Availability", "PageView", "Request", "Data", });
  /**
   * Protobuf represents the tags map as repeated entries of a nested message; index 0 picks that
   * nested type from Telemetry.
   */
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.Descriptors.Descriptor
    internal_static_contracts_Telemetry_TagsEntry_descriptor =
    internal_static_contracts_Telemetry_descriptor.getNestedTypes().get(0);
  /**
   * Each entry carries exactly a key and a value, matching the map's string-to-string shape.
   */
  static final com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_contracts_Telemetry_TagsEntry_fieldAccessorTable = new
    com.microsoft.applicationinsights.core.dependencies.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
    internal_static_contracts_Telemetry_TagsEntry_descriptor,
    new java.lang.String[] { "Key", "Value", });

  static {
    // These calls repeat the dependency list; each class was already initialized above, so they
    // only return existing descriptors.
    WrappersProto.getDescriptor();
    EventOuterClass.getDescriptor();
    MessageOuterClass.getDescriptor();
    MetricOuterClass.getDescriptor();
    ExceptionOuterClass.getDescriptor();
    DependencyOuterClass.getDescriptor();
    AvailabilityOuterClass.getDescriptor();
    PageViewOuterClass.getDescriptor();
    RequestOuterClass.getDescriptor();
  }
}

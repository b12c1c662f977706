package com.microsoft.localforwarder.library.inputs.contracts;

import com.microsoft.applicationinsights.core.dependencies.google.protobuf.ByteString;
import com.microsoft.applicationinsights.core.dependencies.google.protobuf.DoubleValue;
import com.microsoft.applicationinsights.core.dependencies.google.protobuf.DoubleValueOrBuilder;

import java.util.Map;

/**
 * Read-only accessors shared by a Telemetry and its builder. Under proto3 rules, unset strings
 * read as "" and unset message fields read as their default instance, never null. Because
 * samplingRate is wrapped in DoubleValue, hasSamplingRate is the only way to tell an unset rate
 * from one holding 0.0. For a missing key, getTagsOrDefault returns the given default and
 * getTagsOrThrow throws IllegalArgumentException. getTags is an older alias of getTagsMap.
 */
public interface TelemetryOrBuilder extends
  com.microsoft.applicationinsights.core.dependencies.google.protobuf.MessageOrBuilder {

  /**
   * <code>int32 ver = 1;</code>
   * @return The ver.
   */
  int getVer();

  /**
   * <code>string dataTypeName = 2;</code>
   * @return The dataTypeName.
   */
  String getDataTypeName();
  /**
   * <code>string dataTypeName = 2;</code>
   * @return The bytes for dataTypeName.
   */
  ByteString
  getDataTypeNameBytes();

  /**
   * <code>string dateTime = 3;</code>
   * @return The dateTime.
   */
  String getDateTime();
  /**
   * <code>string dateTime = 3;</code>
   * @return The bytes for dateTime.
   */
  ByteString
  getDateTimeBytes();

  /**
   * <code>.google.protobuf.DoubleValue samplingRate = 4;</code>
   * @return Whether the samplingRate field is set.
   */
  boolean hasSamplingRate();
  /**
   * <code>.google.protobuf.DoubleValue samplingRate = 4;</code>
   * @return The samplingRate.
   */
  DoubleValue getSamplingRate();
  /**
   * <code>.google.protobuf.DoubleValue samplingRate = 4;</code>
   */
  DoubleValueOrBuilder getSamplingRateOrBuilder();

  /**
   * <code>string sequenceNumber = 5;</code>
   * @return The sequenceNumber.
   */
  String getSequenceNumber();
  /**
   * <code>string sequenceNumber = 5;</code>
   * @return The bytes for sequenceNumber.
   */
  ByteString
  getSequenceNumberBytes();

  /**
   * <code>string instrumentationKey = 6;</code>
   * @return The instrumentationKey.
   */
  String getInstrumentationKey();
  /**
   * <code>string instrumentationKey = 6;</code>
   * @return The bytes for instrumentationKey.
   */
  ByteString
  getInstrumentationKeyBytes();

  /**
   * <code>map&lt;string, string&gt; tags = 7;</code>
   */
  int getTagsCount();
  /**
   * <code>map&lt;string, string&gt; tags = 7;</code>
   */
  boolean containsTags(
    String key);
  /**
   * Use {@link #getTagsMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getTags();
  /**
   * <code>map&lt;string, string&gt; tags = 7;</code>
   */
  Map<String, String>
  getTagsMap();
  /**
   * <code>map&lt;string, string&gt; tags = 7;</code>
   */
  /* nullable */
String getTagsOrDefault(
    String key,
    /* nullable */
    String defaultValue);
  /**
   * <code>map&lt;string, string&gt; tags = 7;</code>
   */
  String getTagsOrThrow(
    String key);

  /**
   * <code>.contracts.Event event = 8;</code>
   * @return The event.
   */
  Event getEvent();
  /**
   * <code>.contracts.Event event = 8;</code>
   */
  EventOrBuilder getEventOrBuilder();

  /**
   * <code>.contracts.Message message = 9;</code>
   * @return The message.
   */
  Message getMessage();
  /**
   * <code>.contracts.Message message = 9;</code>
   */
  MessageOrBuilder getMessageOrBuilder();

  /**
   * <code>.contracts.Metric metric = 10;</code>
   * @return The metric.
   */
  Metric getMetric();
  /**
   * <code>.contracts.Metric metric = 10;</code>
   */
  MetricOrBuilder getMetricOrBuilder();

  /**
   * <code>.contracts.Exception exception = 11;</code>
   * @return The exception.
   */
  Exception getException();
  /**
   * <code>.contracts.Exception exception = 11;</code>
   */
  ExceptionOrBuilder getExceptionOrBuilder();

  /**
   * <code>.contracts.Dependency dependency = 12;</code>
   * @return The dependency.
   */
  Dependency getDependency();
  /**
   * <code>.contracts.Dependency dependency = 12;</code>
   */
  DependencyOrBuilder getDependencyOrBuilder();

  /**
   * <code>.contracts.Availability availability = 13;</code>
   * @return The availability.
   */
  Availability getAvailability();
  /**
   * <code>.contracts.Availability availability = 13;</code>
   */
  AvailabilityOrBuilder getAvailabilityOrBuilder();

  /**
   * <code>.contracts.PageView pageView = 14;</code>
   * @return The pageView.
   */
  PageView getPageView();
  /**
   * <code>.contracts.PageView pageView = 14;</code>
   */
  PageViewOrBuilder getPageViewOrBuilder();

  /**
   * <code>.contracts.Request request = 15;</code>
   * @return The request.
   */
  Request getRequest();
  /**
   * <code>.contracts.Request request = 15;</code>
   */
  RequestOrBuilder getRequestOrBuilder();

  /**
   * Fields event through request (numbers 8 to 15) form one group where at most one is set, and
   * this reports which one, or the not-set case. Setting one clears the others, and their getters
   * then return default instances. So check this before trusting a getter.
   */
  public Telemetry.DataCase getDataCase();
}

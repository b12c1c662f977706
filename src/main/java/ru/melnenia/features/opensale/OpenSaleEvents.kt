/*
 * Defines the telemetry events reported for actions on an open sale. Every event has INFORMATION
 * level and carries the sale GUID and sale number as custom properties. Subclasses mostly differ
 * only in their description text. The position-deleted event also adds the position GUID.
 */
package ru.melnenia.features.opensale

import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * The identifiers are protected so subclasses can build their own property maps.
 */
internal sealed class OpenSaleEvents(
  protected val _saleGuid: String,
  protected val _saleNumber: String
) : TelemetryEvent() {
  /**
   * A new map is built on each read.
   */
  override val customProps: Map<String, String> get() {
    return mapOf("sale_guid" to _saleGuid, "sale_number" to _saleNumber)
  }

  override val eventType: TelemetryEventType get() {
    return TelemetryEventType.INFORMATION
  }

  class OpenSaleOpened(saleGuid: String, saleNumber: String) :
    OpenSaleEvents(saleGuid, saleNumber) {
    override val eventDescription: String get() {
      return "Просмотрена открытая продажа"
    }
  }

  class OpenSaleCancelled(saleGuid: String, saleNumber: String) :
    OpenSaleEvents(saleGuid, saleNumber) {
    override val eventDescription: String get() {
      return "Продажа отменена"
    }
  }

  class OpenSaleDeleted(saleGuid: String, saleNumber: String) :
    OpenSaleEvents(saleGuid, saleNumber) {
    override val eventDescription: String get() {
      return "Продажа удалена"
    }
  }

  class OpenSaleDiscountDeleted(saleGuid: String, saleNumber: String) :
    OpenSaleEvents(saleGuid, saleNumber) {
    override val eventDescription: String get() {
      return "Скидка на чек удалена"
    }
  }

  /**
   * The constructor order is sale GUID, position GUID, then sale number, so callers must not swap
   * the positional arguments.
   */
  class OpenSalePositionDeleted(
    saleGuid: String,
    protected val dealPositionGuid: String,
    saleNumber: String
  ) :
    OpenSaleEvents(saleGuid, saleNumber) {
    override val eventDescription: String get() {
      return "Позиция удалена"
    }

    /**
     * This map replaces the base map instead of extending it, so a change to the shared keys must
     * also be made here.
     */
    override val customProps: Map<String, String> get() {
      return mapOf(
        "sale_guid" to _saleGuid,
        "sale_number" to _saleNumber,
        "deal_position_guid" to dealPositionGuid
      )
    }
  }
}

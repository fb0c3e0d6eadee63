package app.badge

/**
 * The owner link of a station list (LinearLayoutHolder.content): target is the
 * SearchStationInfoDialog that a tapped station closes (ClickHandler 12).
 */
class StationDialogLink(@JvmField val target: Any?)

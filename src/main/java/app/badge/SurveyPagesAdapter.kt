package app.badge

/**
 * The owner link of a station list (LinearLayoutHolder.content): target is the
 * SearchStationInfoDialog that a tapped station closes (ClickHandler 12). Unrelated to
 * app.socket.SurveyPagesAdapter.
 */
class SurveyPagesAdapter(@JvmField val target: Any?)

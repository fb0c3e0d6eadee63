package app.layout

/**
 * What a station-list MultiTypeAdapter keeps beside its rows (app.badge.ClickHandler 12): content
 * leads to the station dialog the rows belong to.
 */
class LinearLayoutHolder(@JvmField var content: Any?)

package ad.request

sealed class Destination {

    data class Url(val url: String) : Destination()

    data class Id(val id: String) : Destination()

    data class Index(val index: Int) : Destination()
}

/*
 * A casino provider as the server sends it: id, name and two image links.
 */
package providers

data class ProviderModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val smartBannerUrl: String
)

/*
 * A saved provider, known only by its id.
 */
package providers

data class LocalProviderModel(val id: String)

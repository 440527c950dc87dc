/*
 * A sport's id and default name, plus its names per language id.
 */
package models

data class SportModel(
    val id: Long,
    val name: String,
    val translations: List<SportTranslationModel>
)

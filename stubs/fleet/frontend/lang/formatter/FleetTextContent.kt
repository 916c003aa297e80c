// Stand-in for Fleet's bridge from its text model and settings to the formatter engine.
package fleet.frontend.lang.formatter

import andel.text.Text
import boringFormatter.indenter.IndentingEditorSettings
import fleet.api.FileAddress
import fleet.frontend.editor.editorconfig.TypingSettings

class FleetTextContent(text: Text) : CharSequence by text.toString()

fun toIndentingEditorSettings(settings: TypingSettings, path: FileAddress?) =
  IndentingEditorSettings(settings.indentSize, settings.useTabs)

// Stand-in for Fleet's editor typing settings (.editorconfig).
package fleet.frontend.editor.editorconfig

data class TypingSettings(val indentSize: Int = 4, val useTabs: Boolean = false)

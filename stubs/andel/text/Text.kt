// Stand-in for Fleet's text model (andel): the document text, read by line.
package andel.text

class Text(private val string: String) {
  class Line(val fromChar: Long)

  // n is 0-based; fromChar is the offset of the line's first character
  fun line(n: Long): Line = Line(string.split('\n').take(n.toInt()).sumOf { it.length + 1L })

  override fun toString() = string
}

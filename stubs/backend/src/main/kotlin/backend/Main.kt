package backend
fun main() { println("x") }

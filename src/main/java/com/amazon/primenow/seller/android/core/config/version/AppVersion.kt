package com.amazon.primenow.seller.android.core.config.version

/**
 * A version comprised of a version name in form of "x.y.z" and an Int version code. Versions are ordered by
 * version name first and by version code when the version names are the same.
 *
 * This class can be constructed using [versionString] in form of "x.y.z/AndroidVersionCode".
 */
class AppVersion(val versionString: String) : Comparable<AppVersion> {
  val versionXyz: String
  val versionCode: Int
  constructor(versionXyz: String, versionCode: Int): this("$versionXyz/$versionCode")

  init {
    val splits = versionString.split("/")
    versionXyz = splits[0]
    // A missing code part means 0. For example, "4.2.1/310" gives code 310 and "4.2.1" gives 0. A
    // non-numeric part makes toInt throw.
    versionCode = if (splits.size > 1) splits[1].toInt() else 0
  }

  override fun compareTo(other: AppVersion): Int {
    // Missing segments count as 0, so "1.2" equals "1.2.0". Segments compare as numbers, so "1.10"
    // is newer than "1.9".
    val xyz1 = versionXyz.split(".")
    val xyz2 = other.versionXyz.split(".")
    (0 until xyz1.size.coerceAtLeast(xyz2.size)).forEach { i ->
      val v1: Int = if (i < xyz1.size) xyz1[i].toInt() else 0
      val v2: Int = if (i < xyz2.size) xyz2[i].toInt() else 0

      if (v1 > v2) {
        return 1
      } else if (v1 < v2) {
        return -1
      }
    }

    // Compare version code when version names are the same.
    return when {
      versionCode > other.versionCode -> 1
      versionCode < other.versionCode -> -1
      else -> 0
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (javaClass != other?.javaClass) return false

    return compareTo(other as AppVersion) == 0
  }

  override fun hashCode(): Int {
    // Hash the numeric segments without trailing zeros, so versions that compare equal hash equally.
    val segments = versionXyz.split(".").map { it.toIntOrNull() ?: it.hashCode() }.dropLastWhile { it == 0 }
    return 31 * segments.hashCode() + versionCode
  }

  override fun toString(): String {
    return "$versionXyz ($versionCode)"
  }
}

/*
 * Converts a Queue to and from a JSON object with Moshi, mapping short wire keys such as prefix,
 * group, min and fastpass onto the Queue's longer property names. fromJson reads the object once.
 * It matches each key to its position in options and stores the value in a local. It then builds
 * the Queue from the ten constructor values and afterwards assigns the five mutable status fields.
 * Each Moshi adapter is looked up once when the adapter is built and is reused on every call.
 * toJson writes the same fifteen keys in options order, so its output reads back through fromJson.
 */
package com.fenletor.goqueue.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class QueueJsonAdapter(moshi: Moshi) : JsonAdapter<Queue>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson; reordering or renaming a key here without changing those branches
   * decodes values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "category", "label",
      "remark", "group", "min", "max", "fastpass", "usherColor", "displayColor", "lastCalledNo",
      "latestNo", "length", "nextCallNo", "waiting")

  /**
   * Shared by both name and categoryCode.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val labelAdapter: JsonAdapter<Label> = moshi.adapter(Label::class.java, emptySet(),
      "label")

  /**
   * A nullable view of the Label adapter, used only for remark, which may be JSON null or missing.
   */
  private val nullableLabelAdapter: JsonAdapter<Label?> = moshi.adapter(Label::class.java,
      emptySet(), "remark")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFastPass")

  private val queueStyleAdapter: JsonAdapter<QueueStyle> = moshi.adapter(QueueStyle::class.java,
      emptySet(), "usherStyle")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "lastCalledNo")

  /**
   * Looked up with the boxed Integer class so a JSON null reads as Kotlin null for length and
   * waiting, while intAdapter uses the primitive int type for the three required counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "length")

  public override fun toString(): String = "GeneratedJsonAdapter(Queue)"

  public override fun fromJson(reader: JsonReader): Queue {
    var name: String? = null
    var categoryCode: String? = null
    var label: Label? = null
    var remark: Label? = null
    var index: Int? = null
    var minPax: Int? = null
    var maxPax: Int? = null
    var isFastPass: Boolean? = null
    var usherStyle: QueueStyle? = null
    var displayStyle: QueueStyle? = null
    var lastCalledNo: String? = null
    var latestNo: String? = null
    var length: Int? = null
    var nextCallNo: String? = null
    var waiting: Int? = null
    // Each flag records whether its status key appeared at all. An explicit JSON null then clears
    // the field, while a missing key keeps whatever value the newly built Queue already holds.
    var lastCalledNoSet: Boolean = false
    var latestNoSet: Boolean = false
    var lengthSet: Boolean = false
    var nextCallNoSet: Boolean = false
    var waitingSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and the later value replaces the earlier one.
      when (reader.selectName(options)) {
        // Required keys reject an explicit null at once with the reader path, e.g. {"prefix":
        // null} fails here before the rest of the object is read.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'name' was null at ${reader.path}")
        1 -> categoryCode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'categoryCode' was null at ${reader.path}")
        2 -> label = labelAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'label' was null at ${reader.path}")
        // remark has no flag and goes straight to the constructor, so a missing key and null both
        // yield a null remark.
        3 -> remark = nullableLabelAdapter.fromJson(reader)
        4 -> index = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'index' was null at ${reader.path}")
        5 -> minPax = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'minPax' was null at ${reader.path}")
        6 -> maxPax = intAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'maxPax' was null at ${reader.path}")
        7 -> isFastPass = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'isFastPass' was null at ${reader.path}")
        8 -> usherStyle = queueStyleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'usherStyle' was null at ${reader.path}")
        9 -> displayStyle = queueStyleAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'displayStyle' was null at ${reader.path}")
        10 -> {
          lastCalledNo = nullableStringAdapter.fromJson(reader)
          lastCalledNoSet = true
        }
        11 -> {
          latestNo = nullableStringAdapter.fromJson(reader)
          latestNoSet = true
        }
        12 -> {
          length = nullableIntAdapter.fromJson(reader)
          lengthSet = true
        }
        13 -> {
          nextCallNo = nullableStringAdapter.fromJson(reader)
          nextCallNoSet = true
        }
        14 -> {
          waiting = nullableIntAdapter.fromJson(reader)
          waitingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value, nested objects and arrays included, so unrecognised fields
          // never stop decoding.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are only detected here, after endObject, and the first null in
    // argument order decides which message is thrown.
    var result = Queue(
      name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
      categoryCode = categoryCode ?:
          throw JsonDataException("Required property 'categoryCode' missing at ${reader.path}"),
      label = label ?: throw JsonDataException("Required property 'label' missing at ${reader.path}"),
      remark = remark,
      index = index ?: throw JsonDataException("Required property 'index' missing at ${reader.path}"),
      minPax = minPax ?:
          throw JsonDataException("Required property 'minPax' missing at ${reader.path}"),
      maxPax = maxPax ?:
          throw JsonDataException("Required property 'maxPax' missing at ${reader.path}"),
      isFastPass = isFastPass ?:
          throw JsonDataException("Required property 'isFastPass' missing at ${reader.path}"),
      usherStyle = usherStyle ?:
          throw JsonDataException("Required property 'usherStyle' missing at ${reader.path}"),
      displayStyle = displayStyle ?:
          throw JsonDataException("Required property 'displayStyle' missing at ${reader.path}")
    )
    // These five fields are not passed to the constructor, so each keeps its constructed value
    // unless its key was seen: JSON without waiting leaves result.waiting as built, while
    // "waiting": null sets it to null.
    result.apply {
      this.lastCalledNo = if (lastCalledNoSet) lastCalledNo else this.lastCalledNo
      this.latestNo = if (latestNoSet) latestNo else this.latestNo
      this.length = if (lengthSet) length else this.length
      this.nextCallNo = if (nextCallNoSet) nextCallNo else this.nextCallNo
      this.waiting = if (waitingSet) waiting else this.waiting
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: Queue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    stringAdapter.toJson(writer, value.name)
    writer.name("category")
    stringAdapter.toJson(writer, value.categoryCode)
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.name("remark")
    nullableLabelAdapter.toJson(writer, value.remark)
    writer.name("group")
    intAdapter.toJson(writer, value.index)
    writer.name("min")
    intAdapter.toJson(writer, value.minPax)
    writer.name("max")
    intAdapter.toJson(writer, value.maxPax)
    writer.name("fastpass")
    booleanAdapter.toJson(writer, value.isFastPass)
    writer.name("usherColor")
    queueStyleAdapter.toJson(writer, value.usherStyle)
    writer.name("displayColor")
    queueStyleAdapter.toJson(writer, value.displayStyle)
    // Null status fields are handed to the writer as null values; whether their keys then appear
    // in the output depends on the writer's serializeNulls setting.
    writer.name("lastCalledNo")
    nullableStringAdapter.toJson(writer, value.lastCalledNo)
    writer.name("latestNo")
    nullableStringAdapter.toJson(writer, value.latestNo)
    writer.name("length")
    nullableIntAdapter.toJson(writer, value.length)
    writer.name("nextCallNo")
    nullableStringAdapter.toJson(writer, value.nextCallNo)
    writer.name("waiting")
    nullableIntAdapter.toJson(writer, value.waiting)
    writer.endObject()
  }
}

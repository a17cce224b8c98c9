/*
 * Kotlin builder DSL for the QuickCapabilities message and its nested Android and Ios messages.
 * Each Dsl class wraps one mutable protobuf builder. A top-level function creates the builder and
 * hands it to _create, runs the caller's block against the Dsl, then calls _build to get an
 * immutable message. Every property and list operation writes straight through to that builder.
 * The outer Dsl exposes android and ios as the two members of the platformSpecific oneof, and the
 * Android Dsl exposes the repeated capabilities field through DslList extension operators.
 */
package quasavel.v1

public object QuickCapabilitiesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder
  ) {
    /**
     * _create and _build are PublishedApi internal so the public inline builder functions can call
     * them after inlining, and JvmSynthetic keeps them out of Java callers.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Builder): Dsl = Dsl(builder)
    }

    /**
     * build() returns an immutable snapshot, so it must be the last step: writes to the same
     * builder after this call do not appear in the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities = _builder.build()

    /**
     * <pre>
     * Android 平台快捷操作能力集
     * </pre>
     */
    public var android: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android
      /**
       * Reading android while it is unset returns the Android default instance rather than null,
       * so use hasAndroid to tell unset apart from empty.
       */
      @JvmName("getAndroid")
      get() = _builder.getAndroid()
      @JvmName("setAndroid")
      set(value) {
        // android and ios share the platformSpecific oneof, so setting android discards any ios
        // value already set, and setting ios after android leaves only ios.
        _builder.setAndroid(value)
      }
    /**
     * <pre>
     * Android 平台快捷操作能力集
     * </pre>
     */
    public fun clearAndroid() {
      _builder.clearAndroid()
    }
    /**
     * <pre>
     * Android 平台快捷操作能力集
     * </pre>
     *
     * @return Whether the android field is set.
     */
    public fun hasAndroid(): kotlin.Boolean {
      // True only while android is the selected oneof member, even if it holds an empty Android
      // message.
      return _builder.hasAndroid()
    }

    /**
     * <pre>
     * iOS 平台快捷操作能力集
     * </pre>
     */
    public var ios: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios
      @JvmName("getIos")
      get() = _builder.getIos()
      @JvmName("setIos")
      set(value) {
        _builder.setIos(value)
      }
    /**
     * <pre>
     * iOS 平台快捷操作能力集
     * </pre>
     */
    public fun clearIos() {
      _builder.clearIos()
    }
    /**
     * <pre>
     * iOS 平台快捷操作能力集
     * </pre>
     *
     * @return Whether the ios field is set.
     */
    public fun hasIos(): kotlin.Boolean {
      return _builder.hasIos()
    }

    /**
     * Reports whichever of android or ios was set last, or the not-set case on a fresh builder or
     * after clearPlatformSpecific.
     */
    public val platformSpecificCase: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.PlatformSpecificCase
      @JvmName("getPlatformSpecificCase")
      get() = _builder.getPlatformSpecificCase()

    /**
     * Clears whichever oneof member is set, whereas clearAndroid and clearIos each act only on
     * their own field.
     */
    public fun clearPlatformSpecific() {
      _builder.clearPlatformSpecific()
    }
  }
  /**
   * <pre>
   * Android 快捷操作能力集
   * </pre>
   *
   * Protobuf type `quasavel.v1.QuickCapabilities.Android`
   */
  @kotlin.jvm.JvmName("-initializeandroid")
  public inline fun android(block: quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
    quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.newBuilder()).apply { block() }._build()
  /**
   * Holds the Dsl for the nested Android message, which android { } and Android.copy { } use.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object AndroidKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android = _builder.build()

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class CapabilitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * <pre>
       * 支持的快捷操作能力列表
       * </pre>
       */
       public val capabilities: com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>
        /**
         * Each read wraps the builder's current list in a new DslList. The CapabilitiesProxy type
         * parameter binds the add, set and clear extensions below to this field alone.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getCapabilitiesList()
        )
      /**
       * <pre>
       * 支持的快捷操作能力列表
       * </pre>
       *
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.add(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // The receiver list is not touched; the value is appended on _builder, so both
        // capabilities.add(x) and capabilities += x end up here.
        _builder.addCapabilities(value)
      }
      /**
       * <pre>
       * 支持的快捷操作能力列表
       * </pre>
       *
       * @param value The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignCapabilities")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Lets capabilities += cap append a single element by forwarding to add.
        add(value)
      }
      /**
       * <pre>
       * 支持的快捷操作能力列表
       * </pre>
       *
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.addAll(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // Appends the elements in iteration order after the existing ones; an empty iterable
        // leaves the list unchanged.
        _builder.addAllCapabilities(values)
      }
      /**
       * <pre>
       * 支持的快捷操作能力列表
       * </pre>
       *
       * @param values The capabilities to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllCapabilities")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.plusAssign(values: kotlin.collections.Iterable<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability>) {
        // For example, capabilities += listOf(a, b) on a list holding [c] gives [c, a, b].
        addAll(values)
      }
      /**
       * <pre>
       * 支持的快捷操作能力列表
       * </pre>
       *
       * @param index The index to set the value at.
       * @param value The capabilities to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setCapabilities")
      public operator fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.set(index: kotlin.Int, value: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability) {
        // Replaces an element in place, so the index must already exist; this never grows the
        // list, and add does that.
        _builder.setCapabilities(index, value)
      }
      /**
       * <pre>
       * 支持的快捷操作能力列表
       * </pre>
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearCapabilities")
      public fun com.google.protobuf.kotlin.DslList<quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy>.clear() {
        // Empties the repeated field, so later reads of capabilities see no elements.
        _builder.clearCapabilities()
      }
    }
  }
  /**
   * The leading hyphen in the JvmName is not a valid Java identifier, so this stays callable from
   * Kotlin as ios { } only. IosKt.Dsl has no field accessors, so the block sets nothing on the Ios
   * message.
   */
  @kotlin.jvm.JvmName("-initializeios")
  public inline fun ios(block: quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
    quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.newBuilder()).apply { block() }._build()
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object IosKt {
    // Holds only the builder plumbing for Ios, because no Ios fields are exposed through this DSL.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios = _builder.build()
    }
  }
}

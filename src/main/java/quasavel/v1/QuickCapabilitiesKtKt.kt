/*
 * Entry points into the QuickCapabilities DSL. quickCapabilities starts from an empty builder,
 * while each copy starts from toBuilder() of an existing message, so its fields carry over and
 * only what the block changes differs. The receiver message is left as it was. androidOrNull and
 * iosOrNull turn the has/get pair into a nullable read, returning null instead of a default
 * instance when that oneof member is not set.
 */
@file:kotlin.jvm.JvmName("QuickCapabilitiesKtKt")

package quasavel.v1

/**
 * <pre>
 * 平台快捷操作能力集
 * </pre>
 *
 * Protobuf type `quasavel.v1.QuickCapabilities`
 */
@kotlin.jvm.JvmName("-initializequickCapabilities")
public inline fun quickCapabilities(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.newBuilder()).apply { block() }._build()

/**
 * original.copy { ios = x } keeps nothing of a previous android value, because setting ios
 * replaces the oneof member.
 */
@kotlin.jvm.JvmSynthetic
public inline fun InitializationRequestOuterClass.QuickCapabilities.copy(block: quasavel.v1.QuickCapabilitiesKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities =
  quasavel.v1.QuickCapabilitiesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * <pre>
 * Android 平台快捷操作能力集
 * </pre>
 */
public val InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.androidOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android?
  get() = if (hasAndroid()) getAndroid() else null

/**
 * <pre>
 * iOS 平台快捷操作能力集
 * </pre>
 */
public val InitializationRequestOuterClass.QuickCapabilitiesOrBuilder.iosOrNull: quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios?
  get() = if (hasIos()) getIos() else null

/**
 * The existing capabilities carry over, so capabilities += c inside the block appends after them
 * rather than replacing them.
 */
@kotlin.jvm.JvmSynthetic
public inline fun InitializationRequestOuterClass.QuickCapabilities.Android.copy(block: quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android =
  quasavel.v1.QuickCapabilitiesKt.AndroidKt.Dsl._create(this.toBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun InitializationRequestOuterClass.QuickCapabilities.Ios.copy(block: quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl.() -> kotlin.Unit): quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Ios =
  quasavel.v1.QuickCapabilitiesKt.IosKt.Dsl._create(this.toBuilder()).apply { block() }._build()

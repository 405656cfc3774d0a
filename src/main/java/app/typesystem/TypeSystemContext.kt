/*
 * Declares the queries and conversions a type checker needs over opaque marker types: type
 * constructors and their parameters, nullability, flexible bounds, captured and
 * definitely-not-null forms, arguments with variance, and supertypes. It holds no state; every
 * operation takes the markers it works on as arguments. Narrowing calls return nullable results,
 * so callers move from a general KotlinTypeMarker to a rigid, flexible or captured view before
 * using the members that accept only that view. Rigid-type equality comes from
 * TypeEqualityChecker.
 */
package app.typesystem

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeSystemContext : TypeEqualityChecker {

    fun parametersCount(typeConstructor: TypeConstructorMarker): Int

    fun getParameter(typeConstructor: TypeConstructorMarker, index: Int): TypeParameterMarker

    fun isDenotable(typeConstructor: TypeConstructorMarker): Boolean
    fun isNullableType(type: KotlinTypeMarker): Boolean
    /**
     * This and upperBoundIfFlexible both return a RigidTypeMarker for any KotlinTypeMarker input,
     * so rigid-only operations can follow either call directly.
     */
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): RigidTypeMarker
    fun withNullability(type: RigidTypeMarker, nullable: Boolean): RigidTypeMarker

    fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker

    /**
     * Unlike the nullable narrowing calls further down, asCapturedType always yields a
     * CapturedTypeMarker, from which lowerType and capturedTypeConstructor then read.
     */
    fun asCapturedType(type: RigidTypeMarker): CapturedTypeMarker
    fun lowerType(type: CapturedTypeMarker): KotlinTypeMarker
    fun capturedTypeConstructor(type: CapturedTypeMarker): CapturedTypeConstructorMarker

    /**
     * Both narrowing calls here return nullable results, so a caller must handle null before
     * reaching rigid- or flexible-only members.
     */
    fun asRigidType(type: KotlinTypeMarker): RigidTypeMarker?
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleTypeMarker?
    fun lowerBoundOrSelf(type: KotlinTypeMarker): KotlinTypeMarker

    fun isStubType(type: KotlinTypeMarker): Boolean
    fun isIntersection(typeConstructor: TypeConstructorMarker): Boolean
    fun createSubtypeState(type: RigidTypeMarker): TypeCheckerState.SupertypesPolicy
    fun isDynamic(type: KotlinTypeMarker): Boolean

    fun isNotNullable(type: KotlinTypeMarker): Boolean
    fun isSealedClass(typeConstructor: TypeConstructorMarker): Boolean
    fun captureStatus(type: CapturedTypeMarker): CaptureStatus
    /**
     * getArguments is nullable, while argumentsCount and getTypeArgumentAt give non-null, count-
     * and index-based access to a type's arguments.
     */
    fun getArguments(type: KotlinTypeMarker): List<TypeArgumentMarker>?
    fun isMarkedNullable(type: KotlinTypeMarker): Boolean
    fun isPrimitiveType(type: KotlinTypeMarker): Boolean

    fun isUnitType(type: KotlinTypeMarker): Boolean
    fun isUnresolved(type: RigidTypeMarker): Boolean
    fun isNothing(type: KotlinTypeMarker): Boolean
    /**
     * Takes a target constructor and returns rigid types, whereas getSupertypes and
     * getPossibleSupertypes return collections of KotlinTypeMarker.
     */
    fun supertypesWithConstructor(type: RigidTypeMarker, typeConstructor: TypeConstructorMarker): List<RigidTypeMarker>
    fun makeNullableIf(type: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker
    fun getVariance(parameter: TypeParameterMarker): TypeVariance

    fun isFlexible(type: KotlinTypeMarker): Boolean
    fun getParameters(typeConstructor: TypeConstructorMarker): List<TypeParameterMarker>
    fun upperBoundIfFlexible(type: KotlinTypeMarker): RigidTypeMarker
    fun areEqualConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean

    /**
     * makeDefinitelyNotNull, withoutDefinitelyNotNull and asDefinitelyNotNullType move a rigid
     * type into and out of the definitely-not-null form; only asDefinitelyNotNullType can return
     * null.
     */
    fun makeDefinitelyNotNull(type: RigidTypeMarker): RigidTypeMarker
    /**
     * typeConstructor accepts any KotlinTypeMarker, while getTypeConstructorOf accepts only rigid
     * types.
     */
    fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker
    fun getTypeConstructorOf(type: RigidTypeMarker): TypeConstructorMarker
    fun getSupertypes(constructor: TypeConstructorMarker): Collection<KotlinTypeMarker>

    fun withoutDefinitelyNotNull(type: DefinitelyNotNullTypeMarker): RigidTypeMarker
    /**
     * asArgumentList yields the TypeArgumentListMarker that the list overload of argumentsCount
     * and getVariableArgument operate on, alongside the overloads that take a type.
     */
    fun asDefinitelyNotNullType(type: RigidTypeMarker): DefinitelyNotNullTypeMarker?
    fun asArgumentList(type: RigidTypeMarker): TypeArgumentListMarker
    fun createIntersection(types: List<KotlinTypeMarker>): KotlinTypeMarker?
    fun getTypeArgumentAt(type: KotlinTypeMarker, index: Int): TypeArgumentMarker
    fun getRigidArgument(type: RigidTypeMarker, index: Int): TypeArgumentMarker

    fun isIntegerLiteral(type: KotlinTypeMarker): Boolean
    fun argumentsCount(type: KotlinTypeMarker): Int
    fun isInlineClassConstructor(typeConstructor: TypeConstructorMarker): Boolean

    /**
     * getArgumentVariance returns TypeVariance?, unlike getVariance for parameters, whose result
     * is non-null.
     */
    fun getArgumentVariance(argument: TypeArgumentMarker): TypeVariance?
    fun isStarProjection(argument: TypeArgumentMarker): Boolean

    fun isNothingType(type: KotlinTypeMarker): Boolean

    fun isFunctionConstructor(typeConstructor: TypeConstructorMarker): Boolean
    fun isAbstract(type: RigidTypeMarker): Boolean
    fun isDefinitelyNotNullType(type: RigidTypeMarker): Boolean

    fun isNullableNothing(type: RigidTypeMarker): Boolean
    fun isTypeParameter(type: RigidTypeMarker): Boolean

    /**
     * Only the lower bound may come back null here; getFlexibleUpperBound and upperBoundIfFlexible
     * always produce a rigid type.
     */
    fun getFlexibleLowerBound(type: FlexibleTypeMarker): RigidTypeMarker?
    fun getFlexibleUpperBound(type: FlexibleTypeMarker): RigidTypeMarker
    fun asDynamicType(type: FlexibleTypeMarker): DynamicTypeMarker?

    fun isSpecialConstructor(constructor: TypeConstructorMarker): Boolean
    /**
     * Takes a TypeVariableTypeConstructorMarker, whereas getCapturedArgument takes a
     * CapturedTypeConstructorMarker and may return null.
     */
    fun getCapturedParameter(constructor: TypeVariableTypeConstructorMarker): TypeParameterMarker
    fun getVariableArgument(arguments: TypeArgumentListMarker, index: Int): TypeArgumentMarker
    fun isSimpleStarProjection(type: RigidTypeMarker): Boolean
    fun isUnmarkedNullable(type: RigidTypeMarker): Boolean

    fun getArgumentType(argument: TypeArgumentMarker): KotlinTypeMarker

    fun hasParameterOf(typeParameter: TypeParameterMarker, typeConstructor: TypeConstructorMarker): Boolean
    /**
     * Pairs a rigid type with a CaptureStatus, the same type captureStatus reads back from a
     * captured type; the result may be null.
     */
    fun captureFromArguments(type: RigidTypeMarker, status: CaptureStatus): RigidTypeMarker?
    fun getUpperBounds(parameter: TypeParameterMarker): List<KotlinTypeMarker>?
    fun isAnyOrNullable(type: CapturedTypeMarker): Boolean
    fun getTypeParameter(typeConstructor: TypeConstructorMarker): TypeParameterMarker
    fun isNothingConstructor(typeConstructor: TypeConstructorMarker): Boolean
    fun getCapturedArgument(constructor: CapturedTypeConstructorMarker): TypeArgumentMarker?
    fun argumentsCount(arguments: TypeArgumentListMarker): Int
    fun getPossibleSupertypes(type: RigidTypeMarker): Collection<KotlinTypeMarker>
    fun isSimpleDenotable(type: CapturedTypeMarker): Boolean
}

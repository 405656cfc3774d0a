/*
 * Two rating targets, a video or a trainer, as plain constants.
 */
package com.quamelia.evritix.data.enums

enum class VideoRatingType{
    VIDEO,
    TRAINER
}

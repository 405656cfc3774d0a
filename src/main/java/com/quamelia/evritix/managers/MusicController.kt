/*
 * Joins volume and playback control into one interface for music.
 */
package com.quamelia.evritix.managers

interface MusicController : VolumeController, PlaybackController

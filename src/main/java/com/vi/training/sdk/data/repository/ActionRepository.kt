package com.vi.training.sdk.data.repository

/**
 * The app's store of game actions (scores, opponents, quests), handed to the keywords that speak
 * about them; an app without them passes null.
 */
interface ActionRepository

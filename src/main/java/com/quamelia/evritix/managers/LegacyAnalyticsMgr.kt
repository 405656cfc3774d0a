package com.quamelia.evritix.managers

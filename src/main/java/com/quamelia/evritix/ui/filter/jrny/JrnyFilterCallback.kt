package com.quamelia.evritix.ui.filter.jrny

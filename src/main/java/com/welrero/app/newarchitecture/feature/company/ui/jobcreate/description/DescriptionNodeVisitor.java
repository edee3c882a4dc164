/*
 * Lets jsoup walk an HTML tree and, as the walk enters each node, passes the stored callback, the
 * node and its depth to filterTextNode.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobcreate.description;

import kotlin.text.n_2;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class DescriptionNodeVisitor implements NodeVisitor {
    public final n_2 callback;

    public DescriptionNodeVisitor(n_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void head(Node node, int depth) {
        CompanyCreateNewJobDescriptionStepComposeFragmentKt.filterTextNode(this.callback, node, depth);
    }

    @Override
    public void tail(Node node, int depth) {
        // Leaving a node does nothing beyond what the interface default does.
        NodeVisitor.super.tail(node, depth);
    }
}

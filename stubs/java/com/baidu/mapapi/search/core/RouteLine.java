// Stand-in for the Baidu Map search SDK (not served by any registry): routes and addresses are computed here from the two points given.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteLine<T extends RouteStep> {

    private final List<T> steps = new ArrayList<>();
    private RouteNode starting;
    private RouteNode terminal;

    protected abstract T newStep();

    /** Adds a leg from one point to another; used while a route is planned. */
    public void addStep(String instructions, LatLng from, LatLng to) {
        T step = newStep();
        step.instructions = instructions;
        step.wayPoints = new ArrayList<>();
        step.wayPoints.add(from);
        step.wayPoints.add(to);
        steps.add(step);
    }

    public void setEnds(LatLng from, LatLng to) {
        starting = new RouteNode(from);
        terminal = new RouteNode(to);
    }

    public List<T> getAllStep() {
        return steps;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }
}

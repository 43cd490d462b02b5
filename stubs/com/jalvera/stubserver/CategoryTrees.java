/*
 * The stand-in's category tree, as a search answers it (SearchClassifiedsResult's "categoryTree", CategoryTreeObject):
 * the seed's top categories and their subcategories (seed.json "categories"), and under a subcategory its brands, each
 * brand's series and each series' models (seed.json "brands", by the subcategory's id; a model lists the seed
 * classifieds it holds). Used by Backend's classifieds/search: which classifieds a brand, series or model holds, the
 * tree a search answers and the category path (breadcrumb) of a searched category.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class CategoryTrees {

    /** A category of the tree: its id, name, subcategories and (a model's) classifieds. */
    static final class Node {
        final long id;
        final String name;
        final List<Node> children = new ArrayList<>();
        final List<Long> classifieds = new ArrayList<>();

        Node(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final List<Node> roots = new ArrayList<>();
    private final Collection<JsonObject> classifieds;

    CategoryTrees(JsonObject seed, Collection<JsonObject> classifieds) {
        this.classifieds = classifieds;
        JsonObject brands = seed.has("brands") ? seed.getAsJsonObject("brands") : new JsonObject();
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            JsonObject top = element.getAsJsonObject();
            Node root = new Node(top.get("categoryId").getAsLong(), top.get("title").getAsString());
            if (top.has("children")) {
                for (JsonElement childElement : top.getAsJsonArray("children")) {
                    JsonObject child = childElement.getAsJsonObject();
                    Node node = new Node(child.get("categoryId").getAsLong(), child.get("title").getAsString());
                    String id = child.get("categoryId").getAsString();
                    if (brands.has(id)) {
                        for (JsonElement brand : brands.getAsJsonArray(id)) {
                            node.children.add(brandNode(brand.getAsJsonObject()));
                        }
                    }
                    root.children.add(node);
                }
            }
            roots.add(root);
        }
    }

    private static Node brandNode(JsonObject seed) {
        Node node = new Node(seed.get("id").getAsLong(), seed.get("name").getAsString());
        if (seed.has("children")) {
            for (JsonElement child : seed.getAsJsonArray("children")) {
                node.children.add(brandNode(child.getAsJsonObject()));
            }
        }
        if (seed.has("classifieds")) {
            for (JsonElement id : seed.getAsJsonArray("classifieds")) {
                node.classifieds.add(id.getAsLong());
            }
        }
        return node;
    }

    /** The categories from a top category down to the given one; empty when there is no such category. */
    List<Node> path(long id) {
        List<Node> path = new ArrayList<>();
        for (Node root : roots) {
            if (find(root, id, path)) {
                return path;
            }
        }
        return new ArrayList<>();
    }

    private static boolean find(Node node, long id, List<Node> path) {
        path.add(node);
        if (node.id == id) {
            return true;
        }
        for (Node child : node.children) {
            if (find(child, id, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    /** Whether the category (a brand, series or model) holds the classified: in a model below it, or in its own category below it. */
    boolean holds(long categoryId, JsonObject classified) {
        List<Node> path = path(categoryId);
        return !path.isEmpty() && holds(path.get(path.size() - 1), classified.get("id").getAsLong(), classified.get("categoryId").getAsLong());
    }

    private static boolean holds(Node node, long classifiedId, long ownCategory) {
        if (node.id == ownCategory || node.classifieds.contains(classifiedId)) {
            return true;
        }
        for (Node child : node.children) {
            if (holds(child, classifiedId, ownCategory)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tree a search in these categories answers: the path from the top category down to each searched category,
     * the searched category's subcategories under it (theirs an empty list); without a category, the top categories.
     * Each node has its "children" (an empty list at the end) and its "classifiedCount".
     */
    JsonArray tree(List<Long> searched) {
        JsonArray tree = new JsonArray();
        List<Node> found = new ArrayList<>();
        for (long id : searched) {
            List<Node> path = path(id);
            if (path.isEmpty()) continue;
            JsonArray level = tree;
            for (Node node : path) {
                level = node(level, node).getAsJsonArray("children");
            }
            for (Node child : path.get(path.size() - 1).children) {
                node(level, child);
            }
            found.add(path.get(path.size() - 1));
        }
        if (found.isEmpty()) {
            for (Node root : roots) {
                node(tree, root);
            }
        }
        return tree;
    }

    /** The node of this category in the level, added (with no children yet) when it isn't there. */
    private JsonObject node(JsonArray level, Node node) {
        for (JsonElement element : level) {
            if (element.getAsJsonObject().get("id").getAsLong() == node.id) {
                return element.getAsJsonObject();
            }
        }
        JsonObject object = new JsonObject();
        object.addProperty("id", node.id);
        object.addProperty("name", node.name);
        object.addProperty("classifiedCount", classifieds.stream().filter(c -> holds(node, c.get("id").getAsLong(), c.get("categoryId").getAsLong())).count());
        object.add("children", new JsonArray());
        level.add(object);
        return object;
    }
}
